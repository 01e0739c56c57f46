/*
 * Holds eleven Gson-exposed Integer values: value1, valueX and value2, plus two groups of four
 * with the suffixes L and V for 0, 1, 2 and M. Each value is boxed, so it is null when absent. The
 * setters store whatever they receive, with no range or total check.
 */
package com.belravel.nba.mobile.samsung.data.quinielas;

import com.google.gson.annotations.Expose;

public class Percentage
{

	@Expose
	private Integer	value2;
	@Expose
	private Integer	value1;
	@Expose
	private Integer	valueX;
	/**
	 * The L group: value0L, value1L, value2L and valueML.
	 */
	@Expose
	private Integer	value0L;
	@Expose
	private Integer	value1L;
	@Expose
	private Integer	value2L;
	@Expose
	private Integer	valueML;

	/**
	 * The V group, which mirrors the L group.
	 */
	@Expose
	private Integer	value0V;
	
	@Expose
	private Integer	value1V;
	
	@Expose
	private Integer	value2V;
	
	@Expose
	private Integer	valueMV;

	public Integer getValue2()
	{
		return value2;
	}

	public void setValue2( Integer value2 )
	{
		this.value2 = value2;
	}

	public Integer getValue1()
	{
		return value1;
	}

	public void setValue1( Integer value1 )
	{
		this.value1 = value1;
	}

	public Integer getValueX()
	{
		return valueX;
	}

	public void setValueX( Integer valueX )
	{
		this.valueX = valueX;
	}

	public Integer getValue0L()
	{
		return value0L;
	}

	public void setValue0L( Integer value0L )
	{
		this.value0L = value0L;
	}

	public Integer getValue1L()
	{
		return value1L;
	}

	public void setValue1L( Integer value1L )
	{
		this.value1L = value1L;
	}

	public Integer getValue2L()
	{
		return value2L;
	}

	public void setValue2L( Integer value2L )
	{
		this.value2L = value2L;
	}

	public Integer getValueML()
	{
		return valueML;
	}

	public void setValueML( Integer valueML )
	{
		this.valueML = valueML;
	}

	public Integer getValue0V()
	{
		return value0V;
	}

	/**
	 * No this. is needed because the parameter name differs from the field only in case: value0v
	 * is the argument and value0V is the field.
	 */
	public void setValue0V( Integer value0v )
	{
		value0V = value0v;
	}

	public Integer getValue1V()
	{
		return value1V;
	}

	public void setValue1V( Integer value1v )
	{
		value1V = value1v;
	}

	public Integer getValue2V()
	{
		return value2V;
	}

	public void setValue2V( Integer value2v )
	{
		value2V = value2v;
	}

	public Integer getValueMV()
	{
		return valueMV;
	}

	public void setValueMV( Integer valueMV )
	{
		this.valueMV = valueMV;
	}


}
