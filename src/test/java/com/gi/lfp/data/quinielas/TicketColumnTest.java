/*
 * Gson parses four matches with one sign, two signs, three signs and one sign marked. The price is
 * 0.5 × 2 (the double) × 3 (the triple) = 3.0, compared within 0.0001.
 */
package com.gi.lfp.data.quinielas;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

/** Pools: a column's price from the signs marked on its matches. */
public class TicketColumnTest {

	@Test
	public void priceDoublesForEachDoubleAndTriplesForEachTriple() {
		List<Match> matches = new Gson().fromJson("["
				+ "{\"bet\": {\"uno\": true}},"
				+ "{\"bet\": {\"uno\": true, \"x\": true}},"
				+ "{\"bet\": {\"uno\": true, \"x\": true, \"dos\": true}},"
				+ "{\"bet\": {\"dos\": true}}]", new TypeToken<List<Match>>() {}.getType());
		TicketColumn column = new TicketColumn("1", "1", "column", matches, 0, 0);

		assertEquals(0.5f * 2 * 3, column.calculatePrice(), 0.0001f);
	}
}
