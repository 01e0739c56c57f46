package com.gi.lfp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.constant.ConstantGeneric;
import com.gi.lfp.data.Match;
import com.gi.lfp.wrapper.ViewWrapperPartidos;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.MatchDetail;
import es.zenvivex.gi.main.MenuTab;
import es.zenvivex.gi.main.R;

import java.util.Date;
import java.util.List;

public class ArrayAdapterMatchesTeam extends ArrayAdapter<Match> {

	String TAG = "ArrayAdapterMatchesTeam";

	public ArrayAdapterMatchesTeam(Context context, int layoutResourceId, List<Match> listMatch) {
		super(context, layoutResourceId, listMatch);
	}

	/**
	 * Sustituye el listado de partidos
	 */
	public void setListMatch(List<Match> listMatch) {
		// Items are cleared and then added one at a time. With ArrayAdapter's default
		// notify-on-change, each add refreshes the list.
		clear();
		for (Match match : listMatch) {
			add(match);
		}
	}

	/**
	 * Obtiene la vista para cada una de las filas
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		ViewWrapperPartidos wrapper;
		if (row == null) {

			row = InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
					.getLayoutInflater()
					.inflate(R.layout.row_calendario_liga, parent, false);
			wrapper = new ViewWrapperPartidos(row);
			row.setTag(wrapper);
		} else {
			wrapper = (ViewWrapperPartidos) row.getTag();
		}

		Match match = getItem(position);

		putDataMatch(row.getContext(), wrapper, match, position);
		// A new listener is created on every bind so that a recycled row opens the match it now
		// shows.
		row.setOnClickListener(new OnClickListenerRow(match));
		return row;
	}

	/**
	 * Este metodo es el encargado de cargar los datos en el objeto wrapper
	 * 
	 * @param wrapper
	 * @param match
	 */
	private void putDataMatch(Context context, ViewWrapperPartidos wrapper, Match match, int position) {

		// The generic crest is set first so that a recycled row never keeps the previous match's
		// images. It also remains when the image value is missing.
		wrapper.getImageViewCamisetaLocal().setImageDrawable(
				InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
				.getResources().getDrawable(R.drawable.escudo_generico));
		wrapper.getImageViewCamisetaVisitante().setImageDrawable(
				InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
				.getResources().getDrawable(R.drawable.escudo_generico));

		// The literal string "null" is treated the same as a missing image.
		if (match.getImageLocal() != null 
				&& !match.getImageLocal().equalsIgnoreCase("null")) {
			LfpData.getImageView(match.getImageLocal(), wrapper
					.getImageViewCamisetaLocal(), -2, -2);
		}

		if (match.getImageVisit() != null 
				&& !match.getImageVisit().equalsIgnoreCase("null")) {
			LfpData.getImageView(match.getImageVisit(), wrapper
					.getImageViewCamisetaVisitante(), -2, -2);
		}

		wrapper.getTextViewEquipoLocal().setText(match.getNameLocal());
		wrapper.getTextViewEquipoVisitante().setText(match.getNameVisit());
		wrapper.getTextViewResultadoLocal().setText(match.getResultLocal());
		wrapper.getTextViewResultadoVisitante().setText(match.getResultVisit());
		/*
		 * se obtinen las fechas de dos partidos y se compara, si son iguales no
		 * muestra la fecha del partido
		 */
		int i = position - 1;
		// The date header is hidden when the previous row has the same date string, so matches on
		// one day share a header. At position 0, getItem(-1) throws and the catch shows the
		// header. The same happens when the previous match has no date.
		try {
			Match matchArriba = getItem(i);

			if (matchArriba.getDateString().equals(match.getDateString())) {
				wrapper.getLinearLayoutDate().setVisibility(View.GONE);
			} else {
				wrapper.getLinearLayoutDate().setVisibility(View.VISIBLE);
				wrapper.getTextViewDay().setText(match.getDateString());
			}
		} catch (Exception e) {
			wrapper.getLinearLayoutDate().setVisibility(View.VISIBLE);
			wrapper.getTextViewDay().setText(match.getDateString());
		}

		putStatusMatch(wrapper, match, position);
	}

	/**
	 * Este metodo es el encargado de ver en que estado se encuentra el partido
	 * (no comenzado,finalizado...etc.) y formatear la fecha y mostrarla en el
	 * textViewDate del wrapper
	 * 
	 * @param wrapper
	 * @param match
	 */
	private void putStatusMatch(ViewWrapperPartidos wrapper, Match match, int position) {
		// Checked in order: finished, not started, first half ("1H"/"1T"), second half
		// ("2H"/"2T"), then "HT"/"DESC". Any other status clears the text.
		if (LfpData.isEstadoInList(match.getStatus(),
				ConstantGeneric.LIST_ESTADO_FINALIZADO)) {
			wrapper.getTextViewDate().setText(
					InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
					.getResources().getString(R.string.status_fin));
		} else if (LfpData.isEstadoInList(match.getStatus(),
				ConstantGeneric.LIST_ESTADO_NO_COMENZADO)) {
			/*
			 * obtenemos la fehca del partido y la fecha actual, al milisegundos
			 * de fecha actual se le suma el tiempo configurado para que se
			 * muestre la hora del partido, una vez realizado se cargan los
			 * datos en un objeto Date y se compara
			 */
			Date dateMatch = match.getDateCalendar();
			Date dateActual = new Date();
			try {
				// A kickoff up to getPartidosMostrarFecha milliseconds from now shows "HH:mm"; a
				// later one shows the full date. For example, with 86,400,000 a match 20 hours
				// away shows its time and one 30 hours away shows its date. Kickoffs already past
				// also show the time. Any exception falls back to the date.
				long milisecondsMatch = dateActual.getTime()
				+ LfpData.getFacadeInit().getPartidosMostrarFecha();
				Date dateLimit = new Date(milisecondsMatch);
				if (dateMatch.compareTo(dateLimit) <= 0) {
					wrapper.getTextViewDate().setText(
							match.getDate("HH:mm"));
				} else {
					wrapper.getTextViewDate().setText(match.getDate(""));
				}
			} catch (Exception e) {
				wrapper.getTextViewDate().setText(match.getDate(""));
			}
		} else if (match.getStatus().equalsIgnoreCase("1H")
				|| match.getStatus().equalsIgnoreCase("1T")) {
			wrapper.getTextViewDate().setText(
					InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
					.getResources().getString(R.string.status_1T));
		} else if (match.getStatus().equalsIgnoreCase("2H")
				|| match.getStatus().equalsIgnoreCase("2T")) {
			wrapper.getTextViewDate().setText(
					InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
					.getResources().getString(R.string.status_2T));
		} else if (match.getStatus().equalsIgnoreCase("HT")
				|| match.getStatus().equalsIgnoreCase("DESC")) {
			wrapper.getTextViewDate().setText(
					InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
					.getResources().getString(R.string.status_DESC));
		} else {
			wrapper.getTextViewDate().setText("");
		}

	}

	public class OnClickListenerRow implements View.OnClickListener {

		Match match;

		public OnClickListenerRow(Match match) {
			this.match = match;
		}

		@Override
		public void onClick(View v) {
			// Unregistered users get the register dialog instead of the match detail.
			if (MenuTab.isRegistered(v.getContext())) {
				// matchActual already holds this match when the detail screen is started.
				LfpData.matchActual = match;
				InterfazGraficaAHeredar.changeActivity(MatchDetail.class, match.getId());
			} else {
				MenuTab.showRegisterDialog(v.getContext());
			}
		}
	}
}
