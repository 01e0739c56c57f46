package com.gi.lfp.managers;

public class TrackingManager {


	// TODO variable AnalyticsType; variable INSTANCE; variable Screen
}
