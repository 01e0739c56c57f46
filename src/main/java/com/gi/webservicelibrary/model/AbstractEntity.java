package com.gi.webservicelibrary.model;

import com.google.gson.Gson;

public class AbstractEntity {

	@Override
	public String toString() {
		
		Gson gson = new Gson();
		
		// Gson serializes the runtime subclass's fields, not just this class.
		return gson.toJson(this);
	}
}
