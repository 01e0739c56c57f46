package es.zenvivex.gi.main;

public class C2DMReceiverLFP {


	// TODO variable activity; variable fragment
}
