/*
 * Fills quiniela rows with the local and visiting teams, a 1-based match number, and three result
 * cells for 1, X and 2. Each bind first resets all three cells to black text with no background.
 * It then highlights the cell matching getQuiniela with white text and the bt_empty drawable. The
 * reset matters because rows are recycled: without it, a reused row would keep the previous
 * match's highlight.
 */
package com.gi.lfp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gi.lfp.data.quiniela.EncuentroQuinielaData;
import com.gi.lfp.wrapper.ViewWrapperQuiniela;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.R;

import java.util.List;

public class ArrayAdapterQuiniela extends ArrayAdapter<EncuentroQuinielaData> {

	public ArrayAdapterQuiniela(Context context, List<EncuentroQuinielaData> listEncuentroQuiniela) {
		super(context, -1, listEncuentroQuiniela);
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		EncuentroQuinielaData encuentro = getItem(position);
		if(convertView==null)
        {
            convertView = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
            .getLayoutInflater().inflate(R.layout.row_quinielas, parent, false);
            convertView.setTag(new ViewWrapperQuiniela(convertView));
        }
        ViewWrapperQuiniela qw = (ViewWrapperQuiniela) convertView.getTag();

        if (encuentro!=null)
        {
        	// These are style resource ids for setTextAppearance, not colour values.
        	int textWhite = R.style.text_white_big_bold;
        	int textBlack = R.style.text_black_big_bold;
        	String resultadoQuiniela = encuentro.getQuiniela();
        	// One drawable instance serves the row, since the if-else chain below gives it to at
        	// most one cell.
        	Drawable drawable = getContext().getResources().getDrawable(R.drawable.bt_empty);
        	TextView Q1 = qw.getTextViewResultado1();
        	TextView QX = qw.getTextViewResultadoX();
        	TextView Q2 = qw.getTextViewResultado2();
        	Q1.setTextAppearance(getContext(), textBlack);
        	QX.setTextAppearance(getContext(), textBlack);
        	Q2.setTextAppearance(getContext(), textBlack);
        	
        	Q1.setBackgroundDrawable(null);
        	QX.setBackgroundDrawable(null);
        	Q2.setBackgroundDrawable(null);
        	
        	// A null or any other value leaves all three cells unhighlighted.
        	if (resultadoQuiniela!=null && resultadoQuiniela.equals("1")){
        		Q1.setTextAppearance(getContext(), textWhite);
        		Q1.setBackgroundDrawable(drawable);
        	}else if (resultadoQuiniela!=null && resultadoQuiniela.equals("X")){
        		QX.setTextAppearance(getContext(), textWhite);
        		QX.setBackgroundDrawable(drawable);
        	}else if (resultadoQuiniela!=null && resultadoQuiniela.equals("2")){
        		Q2.setTextAppearance(getContext(), textWhite);
        		Q2.setBackgroundDrawable(drawable);
        	}
            qw.getTextViewEquipoLocal().setText(encuentro.getEquipoLocal());
            qw.getTextViewEquipoVisitante().setText(encuentro.getEquipoVisitante());
            // Position 0 is shown as match 1.
            qw.getTextViewNumPartido().setText(String.valueOf(position+1));
        }
        return convertView;
	}

}
