package com.gi.pushlibrary.c2dm;

public class C2DMessaging {


	// TODO unregister(Context)
}
