package com.gi.lfp.common;

public class AppState {


	// TODO variable videoPlayerLaunched
}
