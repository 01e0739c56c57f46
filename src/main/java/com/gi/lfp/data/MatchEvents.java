package com.gi.lfp.data;

import java.util.List;

/**
 * A match's events (goals, cards, substitutions) as the events answer nests them:
 * xml.match.eventos.evento.
 */
public class MatchEvents {

	private Xml xml;

	public Xml getXml() {
		return xml;
	}

	public static class Xml {
		private EventsMatch match;

		public EventsMatch getMatch() {
			return match;
		}
	}

	public static class EventsMatch {
		private Eventos eventos;

		public Eventos getEventos() {
			return eventos;
		}
	}

	public static class Eventos {
		private List<Evento> evento;

		public List<Evento> getEvento() {
			return evento;
		}
	}
}
