package com.gi.lfp.managers;

public class ConfigManager {


	// TODO variable INSTANCE
}
