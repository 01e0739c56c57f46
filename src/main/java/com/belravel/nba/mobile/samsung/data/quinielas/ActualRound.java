/*
 * Holds one round's data as Gson reads or writes it. This includes the start and end dates as
 * unparsed strings, a list of Match entries, a list of Escrutinio entries, and several text and
 * numeric fields kept exactly as delivered. Every field carries @Expose, which matters only for a
 * Gson built with excludeFieldsWithoutExposeAnnotation. The getters and setters pass values
 * through with no checks or conversion.
 */
package com.belravel.nba.mobile.samsung.data.quinielas;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ActualRound
{

	/**
	 * The date is kept as the raw string; no parsing happens in this class.
	 */
	@Expose
	private String			end_date;
	/**
	 * Null when the key is absent from the data.
	 */
	@Expose
	private List< Match >	matches;
	@Expose
	private String			jackpot_text;
	/**
	 * Boxed Long, so it is null when the key is absent.
	 */
	@Expose
	private Long			raffle_id;
	@Expose
	private String			round_selae;
	@Expose
	private String			premios;

	/**
	 * Boxed Boolean, so it is null when absent; unboxing getStatus() into a boolean without a null
	 * check would throw.
	 */
	@Expose
	private Boolean			status;

	@Expose
	private String			apuestas;

	@Expose
	private String			recaudacion;

	@Expose
	private String			premio_bote;

	@Expose
	private String			fondo_bote;
	
	@Expose
	private String			start_date;
	
	/**
	 * With Gson's default naming the JSON key follows this field name, escrutinio, even though the
	 * accessors are getEscrutinios and setEscrutinios.
	 */
	@Expose
	private List<Escrutinio>			escrutinio;
	
	

	public String getEnd_date()
	{
		return end_date;
	}

	public void setEnd_date( String end_date )
	{
		this.end_date = end_date;
	}

	public List< Match > getMatches()
	{
		return matches;
	}

	public void setMatches( List< Match > matches )
	{
		this.matches = matches;
	}

	public String getJackpot_text()
	{
		return jackpot_text;
	}

	public void setJackpot_text( String jackpot_text )
	{
		this.jackpot_text = jackpot_text;
	}

	public Long getRaffle_id()
	{
		return raffle_id;
	}

	public void setRaffle_id( Long raffle_id )
	{
		this.raffle_id = raffle_id;
	}

	public String getRound_selae()
	{
		return round_selae;
	}

	public void setRound_selae( String round_selae )
	{
		this.round_selae = round_selae;
	}

	public String getPremios()
	{
		return premios;
	}

	public void setPremios( String premios )
	{
		this.premios = premios;
	}

	public Boolean getStatus()
	{
		return status;
	}

	public void setStatus(Boolean status)
	{
		this.status = status;
	}

	public String getApuestas()
	{
		return apuestas;
	}

	public void setApuestas( String apuestas )
	{
		this.apuestas = apuestas;
	}

	public String getRecaudacion()
	{
		return recaudacion;
	}

	public void setRecaudacion( String recaudacion )
	{
		this.recaudacion = recaudacion;
	}

	public String getPremio_bote()
	{
		return premio_bote;
	}

	public void setPremio_bote( String premio_bote )
	{
		this.premio_bote = premio_bote;
	}

	public String getFondo_bote()
	{
		return fondo_bote;
	}

	public void setFondo_bote( String fondo_bote )
	{
		this.fondo_bote = fondo_bote;
	}


	public String getStart_date()
	{
		return start_date;
	}
	
	public void setStart_date(String start_date)
	{
		this.start_date = start_date;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this round.
	 */
	public List< Escrutinio > getEscrutinios()
	{
		return escrutinio;
	}

	public void setEscrutinios( List<Escrutinio> escrutinio )
	{
		this.escrutinio = escrutinio;
	}

}
