/*
 * Shows squad rows built from semicolon-separated player strings, where field 0 is the name, 3 the
 * date, 5 the position and 2 the photo key. Photos come from the shared
 * LfpData.hashMapBitmapImages cache keyed by field 2. When the photo is missing or recycled and a
 * roster photo base URL exists, a ThreadDownloadDrawableAndSetToImageViews thread fetches it at
 * 60×60 into the row's image view.
 */
package com.gi.lfp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.concurrence.ThreadDownloadDrawableAndSetToImageViews;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.wrapper.ViewWrapperPlantilla;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.R;

import java.util.HashMap;
import java.util.List;

public class ArrayAdapterPlantilla extends ArrayAdapter<String>  {

	private String nombre;
	private String fecha;
	private String posicion;
	public String urlFoto;
	public Context contex;

	public ArrayAdapterPlantilla(Context context, List<String> listPlayersTeam) {
		super(context, -1, listPlayersTeam);
		contex = context;
	}	

	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Campos del jugador separados por ';'
		String [] infoPlayer = getItem(position).split(";");
		// Each item needs at least six ';'-separated fields, otherwise the indexing below throws.
		if(convertView==null)
        {
            convertView = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
            .getLayoutInflater().inflate(R.layout.row_plantilla, parent, false);
            convertView.setTag(new ViewWrapperPlantilla(convertView));
        }
        ViewWrapperPlantilla pl = (ViewWrapperPlantilla) convertView.getTag();
        
        	nombre=infoPlayer[0];
    		fecha=infoPlayer[3];
    		posicion=infoPlayer[5];

        	pl.getTextViewNombre().setText(nombre);
        	pl.getTextViewFecha().setText(fecha);
        	pl.getTextViewPosicion().setText(posicion);
        	try{
	        	FacadeInit facade = LfpData.getFacadeInit();
				if (facade!=null && facade.getURLTeamRosterFoto()!=null) {
					// The photo URL is the facade's base URL with field 2 appended. Any exception
					// while building it leaves urlFoto null.
					urlFoto = facade.getURLTeamRosterFoto()+infoPlayer[2];
				} else {
					urlFoto=null;
				}
			}catch (Exception e){
				urlFoto=null;
				e.printStackTrace();
			}
			
			// The cache is created on demand so that the lookups below always have a map.
			if (LfpData.hashMapBitmapImages==null){
				LfpData.hashMapBitmapImages = new HashMap<>();
			}

			if (urlFoto != null
					&& (!LfpData.hashMapBitmapImages.containsKey(infoPlayer[2]) || LfpData.hashMapBitmapImages.get(infoPlayer[2]).isRecycled())) {

				// Cleared first so a recycled row does not show the previous player's photo while
				// the download runs.
				pl.getFoto().setImageBitmap(null);
				ThreadDownloadDrawableAndSetToImageViews thread=new ThreadDownloadDrawableAndSetToImageViews(
						pl.getFoto(), urlFoto, infoPlayer[2], 60,
						60);
				thread.start();
			} else {
				// Reached with no URL or with a live cached bitmap. A missing entry sets a null
				// bitmap.
				pl.getFoto().setImageBitmap(
						LfpData.hashMapBitmapImages.get(infoPlayer[2]));
			}

        return convertView;
	}
	
}
