/*
 * Groups the data of one quiniela: three strings (numBoleto, fecha, recaudacion), a list of
 * EncuentroQuinielaData, a separate pleno15 entry and a list of EscrutinioQuinielaData rows. The
 * getters return the stored list objects themselves, so a caller that adds to them changes this
 * instance. The add methods append to those same lists.
 */
package com.gi.lfp.data.quiniela;

import java.util.ArrayList;
import java.util.List;

public class QuinielaData {
	
	private String numBoleto;
	private String fecha;
	private String recaudacion;
	private List<EncuentroQuinielaData> encuentros;
	private EncuentroQuinielaData pleno15; 
	private List<EscrutinioQuinielaData> escrutinio;
	
	/**
	 * Starts with empty strings, empty lists and a default pleno15, so getters and add methods
	 * meet no null unless a setter or the full constructor puts one in.
	 */
	public QuinielaData(){
		this("","","",new ArrayList<EncuentroQuinielaData>(),new EncuentroQuinielaData(),new ArrayList<EscrutinioQuinielaData>());
	}
	
	public QuinielaData(String numBoleto , String fecha, String recaudacion, List<EncuentroQuinielaData> encuentros,
						EncuentroQuinielaData pleno15, List<EscrutinioQuinielaData> escrutinio){
		super();
		this.numBoleto = numBoleto;
		this.fecha = fecha;
		this.recaudacion = recaudacion;
		this.encuentros = encuentros;
		this.pleno15 = pleno15;
		this.escrutinio = escrutinio;
	}
	
	/**
	 * Creates the list when it is null, for example after setEncuentros(null), and returns the
	 * list's add result, which is true whenever the list is an ArrayList.
	 */
	public boolean addEncuentro(EncuentroQuinielaData e){
		boolean ret = false;
		
		if(this.encuentros==null)
			this.encuentros = new ArrayList<EncuentroQuinielaData>();
		
		ret = this.encuentros.add(e);
		return ret;
	}
	
	/**
	 * Same lazy creation and return value as addEncuentro, applied to the escrutinio list.
	 */
	public boolean addEscrutinio(EscrutinioQuinielaData data){
		boolean ret = false;
		
		if(this.escrutinio==null)
			this.escrutinio = new ArrayList<EscrutinioQuinielaData>();
		
		ret = this.escrutinio.add(data);
		return ret;
	}

	public String getNumBoleto() {
		return numBoleto;
	}

	public void setNumBoleto(String numBoleto) {
		this.numBoleto = numBoleto;
	}

	public String getFecha() {
		return fecha;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}

	public String getRecaudacion() {
		return recaudacion;
	}

	public void setRecaudacion(String recaudacion) {
		this.recaudacion = recaudacion;
	}

	public List<EncuentroQuinielaData> getEncuentros() {
		return encuentros;
	}

	public void setEncuentros(List<EncuentroQuinielaData> encuentros) {
		this.encuentros = encuentros;
	}

	public EncuentroQuinielaData getPleno15() {
		return pleno15;
	}

	public void setPleno15(EncuentroQuinielaData pleno15) {
		this.pleno15 = pleno15;
	}

	public List<EscrutinioQuinielaData> getEscrutinio() {
		return escrutinio;
	}

	public void setEscrutinio(List<EscrutinioQuinielaData> escrutinio) {
		this.escrutinio = escrutinio;
	}
	
}
