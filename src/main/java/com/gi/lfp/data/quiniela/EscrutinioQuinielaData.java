/*
 * Holds three strings, id, aciertos and euros, which are public and also reachable through getters
 * and setters. The no-argument constructor sets all three to empty strings, and toString prints
 * them as { id -> aciertos , euros }.
 */
package com.gi.lfp.data.quiniela;

public class EscrutinioQuinielaData {

	public String id;
	public String aciertos;
	public String euros;
	
	public EscrutinioQuinielaData(){
		this("","","");
	}
	
	public EscrutinioQuinielaData(String id, String aciertos, String euros){
		super();
		this.id = id;
		this.aciertos = aciertos;
		this.euros = euros;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getAciertos() {
		return aciertos;
	}
	public void setAciertos(String aciertos) {
		this.aciertos = aciertos;
	}
	public String getEuros() {
		return euros;
	}
	public void setEuros(String euros) {
		this.euros = euros;
	}
	
	public String toString(){
		String ret = "{ "+ this.id + " -> "+this.aciertos + " , "+ this.euros + " }";
		return ret;
	}
}
