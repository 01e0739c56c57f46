/*
 * Extends Item with one extra field that holds an already parsed publication date, read and
 * written through plain accessors.
 */
package com.belravel.nba.mobile.samsung.data.ex;

import com.belravel.nba.mobile.samsung.data.Item;

import java.util.Date;

public class ItemEx extends Item
{

	private Date pubDateParsed;

	public Date getPubDateParsed()
	{
		return pubDateParsed;
	}

	public void setPubDateParsed( Date pubDateParsed )
	{
		this.pubDateParsed = pubDateParsed;
	}
}
