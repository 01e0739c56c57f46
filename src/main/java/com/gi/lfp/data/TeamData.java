/*
 * Holds a team's id, a second identifier in idGenera and its name, all strings; the no-argument
 * constructor sets empty strings and the setters store values unchecked.
 */
package com.gi.lfp.data;

public class TeamData {

	private String id;
	private String idGenera;
	private String name;
	
	public TeamData() {
		this("", "", "");
	}

	public TeamData(String id, String idGenera, String name) {
		this.id = id;
		this.idGenera = idGenera;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIdGenera() {
		return idGenera;
	}

	public void setIdGenera(String idGenera) {
		this.idGenera = idGenera;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
}
