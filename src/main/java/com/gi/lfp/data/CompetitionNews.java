/*
 * Holds news items nested as rss, then channel, then item list. Reach them through
 * getRss().getChannel().getItem(), where each step may be null.
 */
package com.gi.lfp.data;

import java.util.List;

public class CompetitionNews {

	private Rss rss;

	public Rss getRss() {
		return rss;
	}

	public static class Rss {
		private Channel channel;

		public Channel getChannel() {
			return channel;
		}
	}

	public static class Channel {
		private List<Item> item;

		public List<Item> getItem() {
			return item;
		}
	}
}
