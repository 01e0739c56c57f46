package com.gi.lfp.managers;

public class MarketManager {


	// TODO class Market; variable Market; variable INSTANCE
}
