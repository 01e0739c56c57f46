/*
 * Holds an away side's last_results as a list of Status entries and its Standings; both are
 * Gson-exposed and null until set or read.
 */
package com.belravel.nba.mobile.samsung.data.quinielas;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Away
{

	@Expose
	private List< Status >	last_results;

	@Expose
	private Standings		standings;

	public List< Status > getLast_results()
	{
		return last_results;
	}

	public void setLast_results( List< Status > last_results )
	{
		this.last_results = last_results;
	}

	public Standings getStandings()
	{
		return standings;
	}

	public void setStandings( Standings standings )
	{
		this.standings = standings;
	}

}
