package com.gi.androidutilities.gui;

public class SocialShare {


	// TODO share(Activity,String,String,String,String,<null>,boolean,boolean,int)
}
