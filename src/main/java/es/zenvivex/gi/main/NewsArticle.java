/*
 * Shows a single news item: it reuses the header bar and content area set up by the parent screen,
 * inflates the article layout into the content area, and fills it from strings passed in the
 * launching intent's extras. The image comes from the shared bitmap cache when a live bitmap is
 * held for its key; otherwise a background thread downloads it into the view. The Facebook button
 * gets the title, image, date and lead text so the article can be shared, and each resume reports
 * a view to both analytics reporters.
 */
package es.zenvivex.gi.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.concurrence.ThreadDownloadDrawableAndSetToImageViews;
import com.gi.lfp.facebook.OnClickListenerFacebook;
import com.gi.lfp.listener.BackListener;
import com.gi.lfp.views.AlertProgressBar;

/******************************************************************
 * PANTALLA DE DETALLE DE UNA NOTICIA.                            *
 * El padre es Intefaz para poder gestionar los eventos de la barra *
 * superior                                                       *
 ******************************************************************/
public class NewsArticle extends InterfazGraficaAHeredar {

	/**
	 * Builds the whole screen on the UI thread; only the image download leaves it.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// inicializamos la cabecera
		TextView textHeader = (TextView) findViewById(R.id.TextViewHeader);
		textHeader.setText(R.string.text_tab_news);

		// obtenemos el linearlayout back
		LinearLayout layoutBack = (LinearLayout) findViewById(R.id.linearLayoutBack);
		LinearLayout layoutDummy = (LinearLayout) findViewById(R.id.linearLayoutDummy);
		LinearLayout layoutFacebook = (LinearLayout) findViewById(R.id.linearLayoutFacebook);
		LinearLayout layoutDone = (LinearLayout) findViewById(R.id.linearLayoutDone);

		// Done is removed from the layout, while the dummy is only hidden and so still takes its
		// space in the header bar.
		layoutDone.setVisibility(View.GONE);
		layoutDummy.setVisibility(View.INVISIBLE);
		layoutFacebook.setVisibility(View.VISIBLE);
		layoutBack.setVisibility(View.VISIBLE);

		layoutBack.setOnClickListener(new BackListener(this));

		LinearLayout linearLayoutContent = (LinearLayout) findViewById(R.id.LinearLayoutContent);
		// Clears anything already in the shared content area before the article layout is inflated
		// into it.
		linearLayoutContent.removeAllViews();
		// componer news

		InterfazGraficaAHeredar.inflateView(R.layout.news_article,
				linearLayoutContent);

		// The progress bar is dismissed both in the catch block and after it, so a failure while
		// reading extras or views still closes it.
		AlertProgressBar.show(this, false);

		try {

			// getExtras() returns null when the intent carries no extras; the resulting exception
			// is caught below and the empty article layout stays on screen.
			String imageNews = getIntent().getExtras().getString(
					InterfazGraficaAHeredar.IDENTIFICATOR);
			String dateNews = getIntent().getExtras().getString(
					InterfazGraficaAHeredar.PARAM1);
			String titleNews = getIntent().getExtras().getString(
					InterfazGraficaAHeredar.PARAM2);
			String contentNews = getIntent().getExtras().getString(
					InterfazGraficaAHeredar.PARAM3);
			String entradilla = getIntent().getExtras().getString(
					InterfazGraficaAHeredar.PARAM4);

			ImageView imageViewNewsImage = (ImageView) findViewById(R.id.ImageViewNewsImage);
			TextView textViewNewsDate = (TextView) findViewById(R.id.TextViewNewsDate);
			TextView textViewNewsTitle = (TextView) findViewById(R.id.TextViewNewsTitle);
			TextView textViewNewsBody = (TextView) findViewById(R.id.TextViewNewsBody);

			// The cached bitmap is used only when the map exists, holds this key and the bitmap
			// has not been recycled; a recycled bitmap cannot be drawn, so that case falls through
			// to a fresh download.
			if (LfpData.hashMapBitmapImages != null
					&& LfpData.hashMapBitmapImages.containsKey(imageNews)
					&& !LfpData.hashMapBitmapImages.get(imageNews)
							.isRecycled()) {
				imageViewNewsImage.setImageBitmap(LfpData.hashMapBitmapImages
						.get(imageNews));
			} else {

				new ThreadDownloadDrawableAndSetToImageViews(imageViewNewsImage,
						imageNews, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT).start();
			}

			setLinks(textViewNewsDate, dateNews);
			setLinks(textViewNewsTitle, titleNews);
			setLinks(textViewNewsBody, contentNews);

			// entradilla is not shown on screen; it is only handed to the share listener.
			layoutFacebook.setOnClickListener(new OnClickListenerFacebook(
					"YOUR_FACEBOOK_APP_ID", NewsArticle.this, "", titleNews,
					imageNews, dateNews, entradilla));

		} catch (Exception e) {
			e.printStackTrace();
			AlertProgressBar.dismiss();
		}

		AlertProgressBar.dismiss();

	}

	@Override
	public void onResume() {
		super.onResume();
		ManagerAnalytics.sharedManagerAnalytics().reportEvent(
				"Noticia Detalle", "Detalle noticia");
		Nielsen.reportEvent("android_lfp_noticias_detalle");
	}
}
