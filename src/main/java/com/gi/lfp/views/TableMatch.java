/*
 * Builds the scrollable list of league fixtures. Each non-null Match becomes a TableRow inflated
 * from row_calendario_liga, filled with crests, names, scores, a weather background, an optional
 * date header and a status label, and made clickable. chargeResultsMatches wraps the table in a
 * ScrollView and attaches it to the given container, while createTableLayout returns just the
 * table wrapper. With focus scrolling on, chargeBodyTable stores the first row whose status is not
 * finished in the static tableRowLastFinished, and a delayed RunnableScrollView later reads that
 * field to scroll near it.
 */
package com.gi.lfp.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.constant.ConstantGeneric;
import com.gi.lfp.data.Match;
import com.gi.lfp.data.parser.FacadeInit;
import com.gi.lfp.util.WeatherMatches;

import es.zenvivex.gi.main.InterfazGraficaAHeredar;
import es.zenvivex.gi.main.MatchDetail;
import es.zenvivex.gi.main.MenuTab;
import es.zenvivex.gi.main.R;

import java.util.Date;
import java.util.List;

public class TableMatch {

	/**
	 * Written by chargeBodyTable while rows are built with focusScroll on, and read by
	 * RunnableScrollView about a second later; being static, it carries over between calls.
	 */
	static TableRow tableRowLastFinished;

	// TAG
	static String tag = TableMatch.class.getSimpleName();

	/**
	 * Delegates with focusScroll false, so no scroll is scheduled.
	 */
	public static ScrollView chargeResultsMatches(Context context, LinearLayout linearLayoutContentElection,
			List<Match> listMatchs) {
		return chargeResultsMatches(context, linearLayoutContentElection, listMatchs, false);
	}

	public static ScrollView chargeResultsMatches(Context context, LinearLayout linearLayoutContentElection,
			List<Match> listMatchs, boolean focusScroll) {

		ScrollView scrollView = new ScrollView(context);
		scrollView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		// Asignamos el table layout a la linearLaoyout content jornada
		LinearLayout linearLayoutTableCreated = TableMatch.createTableLayout(context, listMatchs, focusScroll);

		scrollView.addView(linearLayoutTableCreated);

		// The ScrollView is attached to the container here and also returned; adding the returned
		// view to another parent would throw, since an Android view can have only one parent.
		linearLayoutContentElection.addView(scrollView);

		if (focusScroll) {
			scrollView.setFocusable(true);
			// Posted with a delay instead of run at once because the row's top and bottom only
			// hold real values after layout; the runnable does nothing when tableRowLastFinished
			// is null.
			scrollView.postDelayed(new RunnableScrollView(scrollView), 1000);
		}

		return scrollView;
	}

	public static LinearLayout createTableLayout(Context context, List<Match> listMatchs) {
		return createTableLayout(context, listMatchs, false);
	}

	/**
	 * The table is added to the wrapper only when at least one row was built, so a null list or
	 * one holding only nulls returns an empty LinearLayout.
	 */
	public static LinearLayout createTableLayout(Context context, List<Match> listMatchs, boolean focusScroll) {
		LinearLayout linearLayoutList = new LinearLayout(context);
		linearLayoutList.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		TableLayout tableLayout = new TableLayout(context);
		tableLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		chargeBodyTable(context, tableLayout, listMatchs, focusScroll);

		tableLayout.setShrinkAllColumns(true);
		tableLayout.setStretchAllColumns(true);

		if (tableLayout.getChildCount() != 0)
			linearLayoutList.addView(tableLayout);

		return linearLayoutList;
	}

	/**
	 * Null entries are skipped but keep their positions, so the index passed to chargeDateMatch is
	 * the position in listMatchs, not in the table.
	 */
	private static void chargeBodyTable(Context context, TableLayout tableLayout, List<Match> listMatchs,
			boolean focusScroll) {
		if (listMatchs != null) {

			boolean foundMatchNoFinish = false;
			for (int i = 0; i < listMatchs.size(); i++) {

				Match match = listMatchs.get(i);

				if (match != null) {

					TableRow tableRowMatch = new TableRow(context);
					tableRowMatch.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT,
							LayoutParams.WRAP_CONTENT));
					// The row layout is inflated before the helpers run, since each of them finds
					// its views by id inside this row.
					InterfazGraficaAHeredar.inflateView(R.layout.row_calendario_liga, tableRowMatch);

					chargeResultsAndTeams(tableRowMatch, match);
					chargeDateMatch(tableRowMatch, listMatchs, match, i);
					chargeStatusMatch(tableRowMatch, match);

					tableRowMatch.setOnClickListener(new OnClickListenerRow(match, context));

					tableLayout.addView(tableRowMatch);

					// Only the first match in list order whose status is not in
					// LIST_ESTADO_FINALIZADO becomes the scroll target, and foundMatchNoFinish
					// stops later rows replacing it. Example: statuses finished, finished, not
					// started, not started pick the third row.
					if (focusScroll && !foundMatchNoFinish) {
						if (!LfpData.isEstadoInList(match.getStatus(), ConstantGeneric.LIST_ESTADO_FINALIZADO)) {
							foundMatchNoFinish = true;
							tableRowLastFinished = new TableRow(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual());
							tableRowLastFinished = tableRowMatch;
						}
					}
				}
			}
		}

	}

	/**
	 * Carga los marcadores desde el objeto Match y carga las imagenes desde el
	 * objeto match.
	 * 
	 * @param tableRowMatch
	 * @param match
	 */
	private static void chargeResultsAndTeams(TableRow tableRowMatch, Match match) {
		// -- Iconos de los equipos
		ImageView imageViewCamisetaLocal = (ImageView) tableRowMatch.findViewById(R.id.ImageViewCamisetaLocal);
		ImageView imageViewCamisetaVisitante = (ImageView) tableRowMatch.findViewById(R.id.ImageViewCamisetaVisitante);

		// -- Nombre de los equipos
		TextView textViewEquipoLocal = (TextView) tableRowMatch.findViewById(R.id.TextViewEquipoLocal);
		TextView textViewEquipoVisitante = (TextView) tableRowMatch.findViewById(R.id.TextViewEquipoVisitante);

		// -- Resultados
		TextView textViewResultadoLocal = (TextView) tableRowMatch.findViewById(R.id.TextViewResultadoLocal);
		TextView textViewResultadoVisitante = (TextView) tableRowMatch.findViewById(R.id.TextViewResultadoVisitante);
		// The score container also serves as the surface that WeatherMatches styles at the end of
		// this method.
		LinearLayout fondoMarcadorWeather = (LinearLayout) tableRowMatch.findViewById(R.id.LinearLayoutResultado);

		// Cargar imagenes
		if (match.getImageLocal() != null && !match.getImageLocal().equalsIgnoreCase("null"))
			LfpData.getImageView(match.getImageLocal(), imageViewCamisetaLocal, LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
		else
			imageViewCamisetaLocal.setImageDrawable(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
					.getResources().getDrawable(R.drawable.escudo_generico));

		// For either team, a crest value that is null or the literal text "null" in any case falls
		// back to the escudo_generico drawable; otherwise LfpData.getImageView loads it at
		// wrap-content size.
		if (match.getImageVisit() != null && !match.getImageVisit().equalsIgnoreCase("null"))
			LfpData.getImageView(match.getImageVisit(), imageViewCamisetaVisitante, LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
		else
			imageViewCamisetaVisitante.setImageDrawable(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual()
					.getResources().getDrawable(R.drawable.escudo_generico));

		// Nombre locales
		textViewEquipoLocal.setText(match.getNameLocal());
		textViewEquipoVisitante.setText(match.getNameVisit());

		// Marcadores
		textViewResultadoLocal.setText(match.getResultLocal());
		textViewResultadoVisitante.setText(match.getResultVisit());

		// Tiempo
		WeatherMatches.chargeWeather(fondoMarcadorWeather, match);
	}

	/**
	 * The date header shows only when this match's date string differs from the previous entry's,
	 * so matches on the same day share one header. Example: dates A, A, B show headers on rows 0
	 * and 2.
	 */
	private static void chargeDateMatch(TableRow tableRowMatch, List<Match> listMatchs, Match match, int index) {

		TextView textViewDay = (TextView) tableRowMatch.findViewById(R.id.TextViewDay);
		LinearLayout linearLayoutData = (LinearLayout) tableRowMatch.findViewById(R.id.LinearLayoutDate);

		Match matchUp;
		try {
			matchUp = listMatchs.get(index - 1);
			if (matchUp.getDateString().equals(match.getDateString())) {
				linearLayoutData.setVisibility(View.GONE);

			} else {
				linearLayoutData.setVisibility(View.VISIBLE);

				textViewDay.setText(match.getDateString());
			}
		} catch (Exception e) {
			// Reached for the first entry, where get(-1) throws IndexOutOfBoundsException, and
			// when the previous entry or its date string is null; in each case the header is
			// shown.
			linearLayoutData.setVisibility(View.VISIBLE);

			textViewDay.setText(match.getDateString());
		}
	}

	/**
	 * Labels are finished text, a kick-off time for upcoming matches, a half or break label for
	 * live codes (1H/1T, 2H/2T, HT/DESC, any case), and empty text otherwise.
	 */
	private static void chargeStatusMatch(TableRow tableRowMatch, Match match) {
		TextView textViewStatus = (TextView) tableRowMatch.findViewById(R.id.TextViewDate);

		if (LfpData.isEstadoInList(match.getStatus(), ConstantGeneric.LIST_ESTADO_FINALIZADO)) {
			textViewStatus.setText(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getResources()
					.getString(R.string.status_fin));

		} else if (LfpData.isEstadoInList(match.getStatus(), ConstantGeneric.LIST_ESTADO_NO_COMENZADO)) {
			Date dateMatch = match.getDateCalendar();
			Date dateActual = new Date();
			try {
				FacadeInit facadeInit = LfpData.getFacadeInit();
				// getPartidosMostrarFecha is added to the current time in milliseconds to end the
				// window in which the kick-off time shows. Example: with 86,400,000 a match in 10
				// hours shows "HH:mm" plus "h", one in 30 hours shows nothing.
				long milisecondsMatch = dateActual.getTime() + facadeInit.getPartidosMostrarFecha();
				Date dateLimit = new Date(milisecondsMatch);

				if (dateMatch.compareTo(dateLimit) <= 0) {
					textViewStatus.setText(match.getDate("HH:mm") + "h");
				} else {
					textViewStatus.setText("");
				}

			} catch (Exception e) {
				// Reached when the init facade can't be read or the match date is null; the date
				// is then formatted with an empty pattern.
				textViewStatus.setText(match.getDate(""));
			}

		} else if (match.getStatus().equalsIgnoreCase("1H") || match.getStatus().equalsIgnoreCase("1T")) {
			textViewStatus.setText(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getResources()
					.getString(R.string.status_1T));

		} else if (match.getStatus().equalsIgnoreCase("2H") || match.getStatus().equalsIgnoreCase("2T")) {
			textViewStatus.setText(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getResources()
					.getString(R.string.status_2T));

		} else if (match.getStatus().equalsIgnoreCase("HT") || match.getStatus().equalsIgnoreCase("DESC")) {
			textViewStatus.setText(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual().getResources()
					.getString(R.string.status_DESC));

		} else {
			textViewStatus.setText("");
		}
	}

	private static class OnClickListenerRow implements android.view.View.OnClickListener {

		Match match;
		Context context;

		public OnClickListenerRow(Match match, Context context) {
			this.match = match;
			this.context = context;
		}

		@Override
		public void onClick(View v) {
			if (MenuTab.isRegistered(context)) {
				// Registered users get the tapped match stored in the shared LfpData.matchActual
				// before the activity change, which also receives its id; others only see the
				// register dialog.
				LfpData.matchActual = match;
				InterfazGraficaAHeredar.changeActivity(MatchDetail.class, match.getId());
			} else {
				MenuTab.showRegisterDialog(context);
			}

		}

	}

	private static class RunnableScrollView implements Runnable {

		private ScrollView scrollView;

		public RunnableScrollView(ScrollView scrollView) {
			this.scrollView = scrollView;
		}

		public void run() {
			if (tableRowLastFinished != null) {
				int tamRow = (tableRowLastFinished.getBottom() - tableRowLastFinished.getTop());
				// Aims two row heights above the target so earlier rows stay visible, clamped at
				// zero. Example: top 500, bottom 560 give height 60 and posY 380; top 90 gives
				// -30, scrolled to 0.
				int posY = tableRowLastFinished.getTop() - tamRow * 2;
				if (posY < 0) {
					posY = 0;
				}
				scrollView.scrollTo(0, posY);
			}

		}

	};

}
