package com.gi.androidutilities.util.string;

public class StringUtils {


	// TODO linkifyHtml(String,int)
}
