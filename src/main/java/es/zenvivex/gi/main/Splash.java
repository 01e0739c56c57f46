package es.zenvivex.gi.main;

public class Splash {


	// TODO variable groupScreenId
}
