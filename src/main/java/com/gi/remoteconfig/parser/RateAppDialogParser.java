package com.gi.remoteconfig.parser;

public class RateAppDialogParser {


	// TODO shareLockDialogParser()
}
