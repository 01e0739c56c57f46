/*
 * Shows the quiniela screen with two tabs: the match results of the current ticket, and its
 * escrutinio breakdown with a summed euro total. Pressing either tab button restyles both buttons,
 * sets the resultados and escrutinio flags, and runs initQunielas. That method loads the ticket
 * data off the UI thread and posts the list adapter back to the UI thread. onResume rewires the
 * buttons every time, but only the first resume after onCreate clicks the results tab in code. The
 * tab flags, loaded lists and button references are shared between the click listener, the loader
 * thread and its posted runnables.
 */
package es.zenvivex.gi.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.lfp.adapter.ArrayAdapterEscrutinio;
import com.gi.lfp.adapter.ArrayAdapterQuiniela;
import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.quiniela.EncuentroQuinielaData;
import com.gi.lfp.data.quiniela.EscrutinioQuinielaData;
import com.gi.lfp.data.quiniela.QuinielaData;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class Quiniela extends InterfazGraficaAHeredar {
	/**
	 * Mark which tab is active, and initQunielas reads them to choose which list to load and show;
	 * the tab listener sets both together, and resultados also starts true in onCreate.
	 */
	boolean resultados;
	boolean escrutinio;
	/**
	 * Stays true until the first onResume has selected the results tab, so later resumes keep the
	 * tab the user chose.
	 */
	boolean firstInit;
	/**
	 * Static, so they refer to the buttons of whichever instance last ran
	 * inicializeButtonsQuiniela.
	 */
	static Button buttonQuiniela;
	static Button buttonEscrutinio;

	/**
	 * Filled by the loader thread and read by the runnables it posts to the UI thread.
	 */
	List<EncuentroQuinielaData> listQuiniela;
	List<EscrutinioQuinielaData> listEscrutinio;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// inicializacion de botones accion
		firstInit = true;

		// inicializamos la cabecera
		TextView textHeader = (TextView) findViewById(R.id.TextViewHeader);
		textHeader.setText(R.string.text_more_quiniela);

		// obtenemos el linearlayout back
		LinearLayout layoutBack = (LinearLayout) findViewById(R.id.linearLayoutBack);
		layoutBack.setVisibility(View.VISIBLE);
		layoutBack.setOnClickListener(new BackListener(this));

		TextView txtBack = (TextView) layoutBack.findViewById(R.id.txtAtras);
		txtBack.setText(R.string.back);

		LinearLayout linearLayoutContent = (LinearLayout) findViewById(R.id.LinearLayoutContent);
		linearLayoutContent.removeAllViews();

		// and append new views
		InterfazGraficaAHeredar.inflateView(R.layout.quiniela,
				linearLayoutContent);
		TextView txtDate = (TextView) findViewById(R.id.TextViewDay);
		txtDate.setText(R.string.text_more_quiniela);

		resultados = true;
	}

	@Override
	public void onResume() {
		super.onResume();

		inicializeButtonsQuiniela();

		configAds("android_lfp_otros");
	}

	/**
	 * Upper-cases the first character and lower-cases the rest using the default locale, e.g.
	 * "jORNADA" becomes "Jornada"; an empty string returns empty.
	 */
	public static String capitalize(String line) {
		String finalString = "";
		if (line.length() != 0) {
			finalString = new StringBuilder(line.substring(0, 1).toUpperCase()).append(line.substring(1).toLowerCase()).toString();
		}
		return finalString;
	}
	
	/**
	 * Shows the progress bar and loads the data on a new thread; the bar is dismissed at the end
	 * of that thread whether or not anything was loaded or shown.
	 */
	private void initQunielas() {
		AlertProgressBar.show(this, false);

		new Thread() {
			public void run() {
				QuinielaData quiniela = LfpData.getQuinielaData(
						Quiniela.this, false);
				// A null result skips both branches, leaving the lists and the list view as they
				// were.
				if (quiniela != null) {
					try {
						if (resultados) {
							listQuiniela = new ArrayList<EncuentroQuinielaData>();
							listQuiniela = quiniela.getEncuentros();
							// The pleno 15 entry is appended after the matches only when there is
							// at least one match, so an empty ticket stays empty and shows
							// nothing.
							if (listQuiniela != null && listQuiniela.size() > 0)
								listQuiniela.add(quiniela.getPleno15());
						} else {
							listEscrutinio = new ArrayList<EscrutinioQuinielaData>();
							listEscrutinio = quiniela.getEscrutinio();
						}
					} catch (Exception e) {
						// Quiniela not loaded
						e.printStackTrace();
					}
					// Results take priority; the escrutinio branch runs only when resultados is
					// false and escrutinio is true with a non-empty list.
					if (resultados && listQuiniela != null
							&& listQuiniela.size() > 0) {
						Quiniela.this.postRunnable(new Runnable() {
							public void run() {

								String fecha = quiniela.getFecha();
								// Falls back to the screen title when the ticket has no date.
								if (fecha == null) {
									fecha = getString(R.string.text_more_quiniela);
								}

								TextView txtDate = (TextView) findViewById(R.id.TextViewDay);
								txtDate.setText(fecha);

								LinearLayout numberTotal = (LinearLayout) findViewById(R.id.LinearTotalEscrutinio);
								// The total row belongs to the escrutinio tab, so it is removed
								// from the layout here.
								numberTotal.setVisibility(View.GONE);

								ListView listViewQuinielas = (ListView) findViewById(R.id.listViewQuniela);
								listViewQuinielas
										.setAdapter(new ArrayAdapterQuiniela(
												Quiniela.this, listQuiniela));
							}
						});
					} else if (escrutinio && listEscrutinio != null
							&& listEscrutinio.size() > 0) {

						final ListView listViewQuinielas = (ListView) findViewById(R.id.listViewQuniela);
						// Posting to the list view runs the block on the UI thread, where view
						// updates have to happen.
						listViewQuinielas.post(new Runnable() {
							@Override
							public void run() {
								LinearLayout linearTotalEscrutinio = (LinearLayout) findViewById(R.id.LinearTotalEscrutinio);
								linearTotalEscrutinio.setVisibility(View.VISIBLE);

								// BigDecimal keeps the euro amounts exact while they are summed.
								BigDecimal total = BigDecimal.ZERO;
								for (EscrutinioQuinielaData encuentro : listEscrutinio) {
									String euros = encuentro.getEuros();
									// Amounts of "-" are skipped, and any other text that fails to
									// parse is ignored, so neither adds to the total.
									if (!euros.equals("-")) {
										try {
											// Converts amounts such as "1.234,56": removing the
											// thousands dots gives "1234,56", then the decimal
											// comma becomes a point, giving "1234.56".
											String s2 = euros.replace(".", "");
											String s3 = s2.replace(",", ".");
											BigDecimal valor = new BigDecimal(s3.trim());
											total = total.add(valor);
										} catch (NumberFormatException e) {
										}
									}
								}
								
								// Formatted with the device's default locale and grouping, so the
								// separators follow that locale rather than the input format.
								NumberFormat nf = NumberFormat.getInstance();
								nf.setGroupingUsed(true);
								String totalAMostrar =  nf.format(total);
								TextView tv = (TextView) findViewById(R.id.txtTotal);
								tv.setText("Total: " + totalAMostrar + " €");
								listViewQuinielas.setAdapter(new ArrayAdapterEscrutinio(Quiniela.this, listEscrutinio));
							}
						});
					}
				}
				AlertProgressBar.dismiss();
			}

		}.start();

	}

	/**
	 * Posted to a button so that a background change made from the listener runs in that button's
	 * message queue on the UI thread.
	 */
	class RunnableButtons implements Runnable {
		Drawable drawable;
		Button button;

		public RunnableButtons(Drawable drawable, Button button) {
			this.drawable = drawable;
			this.button = button;
		}

		@Override
		public void run() {
			button.setBackgroundDrawable(drawable);
		}
	}

	/**
	 * Index 0 selects the results tab and 1 the escrutinio tab; any other index changes nothing
	 * but still reloads the data.
	 */
	public class OnClickListenerChangeSeccion implements View.OnClickListener {
		int typeButton;

		public OnClickListenerChangeSeccion(int typeButton) {
			this.typeButton = typeButton;
		}

		@Override
		public void onClick(View v) {
			AlertProgressBar.show(v.getContext(), false);

			switch (typeButton) {
			case 0:
				buttonQuiniela.post(new RunnableButtons(getResources()
						.getDrawable(R.drawable.bt_matches_on), buttonQuiniela));
				buttonQuiniela.setTextColor(getResources().getColor(
						R.color.color_white_general));
				buttonEscrutinio
						.post(new RunnableButtons(getResources().getDrawable(
								R.drawable.bt_tables_off),
								buttonEscrutinio));
				buttonEscrutinio.setTextColor(getResources().getColor(
						R.color.azul));
				// Both flags are set together so that only one tab is active when the loader reads
				// them.
				resultados = true;
				escrutinio = false;
				ManagerAnalytics.sharedManagerAnalytics().reportEvent(
						"Quiniela", "Consultada", "Consultada");
				Nielsen.reportEvent("android_lfp_quiniela");
				break;
			case 1:
				buttonQuiniela.post(new RunnableButtons(getResources()
						.getDrawable(R.drawable.bt_matches_off), buttonQuiniela));
				buttonQuiniela.setTextColor(getResources().getColor(
						R.color.azul));
				buttonEscrutinio.post(new RunnableButtons(getResources()
						.getDrawable(R.drawable.bt_tables_on), buttonEscrutinio));
				buttonEscrutinio.setTextColor(getResources().getColor(
						R.color.color_white_general));
				resultados = false;
				escrutinio = true;
				ManagerAnalytics.sharedManagerAnalytics().reportEvent(
						"Quiniela", "Escrutinio", "Escrutinio");

				break;
			default:
				break;
			}
			// Runs after the flags are set, since the loader thread reads them to pick the list.
			initQunielas();
		}

	}

	/**
	 * Gives each child of the election layout a listener whose index is its position. Child 0
	 * becomes the results button, and each later child overwrites buttonEscrutinio, so the last
	 * child wins.
	 */
	private void inicializeButtonsQuiniela() {
		LinearLayout linearLayoutQuinielaElection = (LinearLayout) findViewById(R.id.LinearLayoutQunielaElection);

		OnClickListenerChangeSeccion listenerSeccion = null;
		for (int i = 0; i < linearLayoutQuinielaElection.getChildCount(); i++) {
			Button b = (Button) (linearLayoutQuinielaElection.getChildAt(i));

			OnClickListenerChangeSeccion listener = new OnClickListenerChangeSeccion(i);
			b.setOnClickListener(listener);
			switch (i) {
			case 0:
				buttonQuiniela = b;
				listenerSeccion = listener;
				break;

			default:
				buttonEscrutinio = b;
				break;
			}
		}

		// Only on the first resume is the results tab clicked in code, which styles the buttons
		// and starts the first load.
		if (firstInit) {
			listenerSeccion.onClick(buttonQuiniela);
			firstInit = false;
		}

	}
}
