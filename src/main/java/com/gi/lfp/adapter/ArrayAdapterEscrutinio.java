/*
 * Fills quiniela prize-scrutiny rows with a category label, the count from getAciertos and a euro
 * amount. getCategoria maps the category id in the data to the label shown. A euro value of "-" is
 * displayed as "0,00". Rows are recycled through a ViewWrapperEscrutinio kept in the view tag.
 */
package com.gi.lfp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gi.lfp.data.quiniela.EscrutinioQuinielaData;
import com.gi.lfp.wrapper.ViewWrapperEscrutinio;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.R;

import java.util.List;

public class ArrayAdapterEscrutinio extends ArrayAdapter<EscrutinioQuinielaData> {
	
	/**
	 * Category ids as they arrive in the data, each mapped to the label in its constant name: for
	 * example, id "1" gives "14" and "Esp" gives "15".
	 */
	private static final String CATEGORIA_10 = "5";
    private static final String CATEGORIA_11 = "4";
    private static final String CATEGORIA_12 = "3";
    private static final String CATEGORIA_13 = "2";
    private static final String CATEGORIA_14 = "1";
    private static final String CATEGORIA_15 = "Esp";
	
	public ArrayAdapterEscrutinio(Context context, List<EscrutinioQuinielaData> listEscrutinioQuiniela) {
		// The resource id -1 is never inflated, because getView inflates row_escrutinio itself.
		super(context, -1, listEscrutinioQuiniela);
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		EscrutinioQuinielaData escrutinio = getItem(position);
		if(convertView==null)
        {
            convertView = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
            .getLayoutInflater().inflate(R.layout.row_escrutinio, parent, false);
            convertView.setTag(new ViewWrapperEscrutinio(convertView));
        }
        ViewWrapperEscrutinio qw = (ViewWrapperEscrutinio) convertView.getTag();

        if (escrutinio!=null)
        {
        	String categoria = getCategoria(escrutinio.getId());
        	String euros = escrutinio.getEuros();
        	String eurosAMostrar;
        	// getEuros is dereferenced here, so a non-null item needs a non-null euro string.
        	if (!euros.equals("-")){
        		eurosAMostrar = euros;
        	}else{
        		eurosAMostrar = "0,00";
        	}
            qw.getTextViewAciertos().setText(categoria);
            qw.getTextViewPeople().setText(escrutinio.getAciertos());
            qw.getTextViewEscrutinio().setText(eurosAMostrar);
        }
        return convertView;
	}
	
	/**
	 * Returns "-" for a null or unrecognised id. Example: "3" gives "12".
	 */
	private String getCategoria(String idCategoria) {
		String categoria = "-";
		if (idCategoria!=null){
			if (idCategoria.equals(CATEGORIA_15)){
				categoria = "15";
			}else if (idCategoria.equals(CATEGORIA_14)){
				categoria = "14";
			}else if (idCategoria.equals(CATEGORIA_13)){
				categoria = "13";
			}else if (idCategoria.equals(CATEGORIA_12)){
				categoria = "12";
			}else if (idCategoria.equals(CATEGORIA_11)){
				categoria = "11";
			}else if (idCategoria.equals(CATEGORIA_10)){
				categoria = "10";
			}
		}else{
			categoria = "-";
		}
		return categoria;
	}

}
