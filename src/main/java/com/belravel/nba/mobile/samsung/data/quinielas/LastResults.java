/*
 * Wraps a Gson-exposed list of Status entries; the JSON key follows the field name statusList, not
 * the accessor names.
 */
package com.belravel.nba.mobile.samsung.data.quinielas;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LastResults
{

	@Expose
	private List< Status > statusList;

	public List< Status > getStatus()
	{
		return statusList;
	}

	public void setStatus( List< Status > status )
	{
		this.statusList = status;
	}

}
