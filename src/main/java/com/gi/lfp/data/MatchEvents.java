package com.gi.lfp.data;

import java.util.List;

public class MatchEvents {

	private List<Evento> xml;

	public List<Evento> getXml() {
		return xml;
	}
}
