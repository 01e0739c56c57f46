package com.gi.lfp.data.quinielas;

import com.google.gson.annotations.Expose;

/**
 * The signs marked for one match of a pools ticket (1, X, 2), and whether the bet was a hit.
 * A simple bet marks one sign, a double two, a triple all three.
 */
public class Bet {

	@Expose
	private boolean uno;

	@Expose
	private boolean x;

	@Expose
	private boolean dos;

	@Expose
	private boolean correct;

	public boolean isUno() {
		return uno;
	}

	public boolean isX() {
		return x;
	}

	public boolean isDos() {
		return dos;
	}

	public boolean isCorrect() {
		return correct;
	}

	private int signs() {
		return (uno ? 1 : 0) + (x ? 1 : 0) + (dos ? 1 : 0);
	}

	public boolean isSimple() {
		return signs() == 1;
	}

	public boolean isDoble() {
		return signs() == 2;
	}

	public boolean isTriple() {
		return signs() == 3;
	}
}
