package com.gi.twitterlibrary.listeners;

public class GoToURLListener {

}
