package com.gi.pushlibrary.data;

public class C2DMDataTokens {

}
