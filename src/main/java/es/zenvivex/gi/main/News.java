/*
 * Shows a combined, date-sorted list of news items and videos, with a header toggle that switches
 * every row between opening the item and sharing it on Facebook. onCreate sets up the header and
 * toggle and posts an empty ListView into the content area. Each onResume shows a progress dialog
 * and starts ThreadChargeNews, which gathers news and videos into listNewsVideo, sorts it and
 * calls initNews. initNews posts a new ArrayAdapterNews built with the current share flag, and the
 * toggle listener rebuilds the list through the same path. Outside share mode, row clicks check
 * registration before opening an article or a video dialog.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.concurrence.ThreadDownloadDrawableAndSetToImageViews;
import com.gi.lfp.data.NewsVideo;
import com.gi.lfp.facebook.OnClickListenerFacebook;
import com.gi.lfp.views.AlertProgressBar;
import com.gi.lfp.wrapper.ViewWrapperNews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class News extends InterfazGraficaAHeredar {

	/**
	 * Written by the worker thread in ThreadChargeNews and handed to each adapter that initNews
	 * builds.
	 */
	private List<NewsVideo> listNewsVideo;
	private ArrayAdapterNews arrayAdapterNews;
	private ListView listView;

	// indica si se están mostrando los botones de facebook
	private boolean showingFacebookButtons = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		((TextView) findViewById(R.id.TextViewHeader))
				.setText(R.string.text_tab_news);
		LinearLayout linearLayoutDone = (LinearLayout) findViewById(R.id.linearLayoutDone);
		LinearLayout linearLayoutFacebook = (LinearLayout) findViewById(R.id.linearLayoutFacebook);
		LinearLayout linearLayoutDummy = (LinearLayout) findViewById(R.id.linearLayoutDummy);

		linearLayoutDone.setVisibility(View.GONE);
		// Invisible rather than gone, so the dummy layout still takes up its space in the header.
		linearLayoutDummy.setVisibility(View.INVISIBLE);

		linearLayoutFacebook.setVisibility(View.VISIBLE);
		linearLayoutFacebook
				.setOnClickListener(new OnClickListenerShowFacebookButtons());

		createListView();

		showingFacebookButtons = false;
	}

	@Override
	public void onResume() {
		super.onResume();

		// mostramos el diálogo de progreso mientras se carga
		AlertProgressBar.show(InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual(), false);

		// A new load starts on every resume, so coming back to the screen fetches the data again
		// and builds a new adapter.
		new ThreadChargeNews().start();
		ManagerAnalytics.sharedManagerAnalytics().reportEvent("Noticias", "Listado de noticias");

		Nielsen.reportEvent("android_lfp_noticias");
		this.configAds("android_lfp_noticias");

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// closeApp is called first, and the key event still goes on to the base class
			// handling.
			MenuTab.closeApp(this);
		}
		return super.onKeyDown(keyCode, event);
	}

	public void clearBitmaps() {
		if (listView != null) {
			// getCount counts adapter items while getChildAt only reaches the row views currently
			// on screen, so indexes past the visible rows return null and are skipped.
			int numImages = listView.getCount();
			for (int i = 0; i < numImages; i++) {
				View vista = listView.getChildAt(i);
				if (vista != null) {
					((ImageView) vista.findViewById(R.id.ImageViewNewsImageIcon)).setImageBitmap(null);
				}
			}
		}
	}

	/**
	 * Crea la lista de noticias y la añade al contenido
	 */
	private void createListView() {
		// The list is created with the current screen from the base class; addView goes through
		// post, so it runs later on the main thread after this method returns.
		listView = new ListView(
				InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual());
		listView.setLayoutParams(new ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		ColorDrawable shape = new ColorDrawable(Color.rgb(229, 229, 229));
		listView.setDivider(shape);
		listView.setDividerHeight(2);

		final LinearLayout linearLayoutContent = (LinearLayout) findViewById(R.id.LinearLayoutContent);
		linearLayoutContent.post(new Runnable() {

			@Override
			public void run() {
				linearLayoutContent.addView(listView);
				
				
			}
		});
	}

	/**
	 * Incializa la lista de noticias (si no existe). El listNewsVideo debe estar
	 * inicializado
	 */
	private void initNews() {
		if (listView == null) {
			createListView();
		}
		// inicializamos el adaptador de la lista de noticias
		if (listView != null) {
			// initNews is called both from the worker thread and from the toggle's click handler,
			// so the adapter is created and attached on the main thread; building a fresh adapter
			// each time picks up the current showingFacebookButtons value.
			InterfazGraficaAHeredar.postRunnable(new Runnable() {

				@Override
				public void run() {
					arrayAdapterNews = new ArrayAdapterNews(News.this,
							R.layout.row_news_video, listNewsVideo,
							showingFacebookButtons);

					listView.setAdapter(arrayAdapterNews);
					if (arrayAdapterNews != null) {
						arrayAdapterNews.notifyDataSetChanged();
					}
				}
			});
		}
	}

	/**
	 * Hilo que carga las noticias y videos en segundo plano
	 */
	private class ThreadChargeNews extends Thread {

		@Override
		public void run() {
			try {
				// A new list is assigned before filling; if either source throws, the dialog is
				// dismissed and initNews is skipped, so the adapter already attached keeps the
				// list it was built with.
				listNewsVideo = new ArrayList<NewsVideo>();
				listNewsVideo
						.addAll(new ArrayList<NewsVideo>(
								LfpData.getFacadeNews().getListNews()));
				listNewsVideo.addAll(new ArrayList<NewsVideo>(LfpData.getVideos()));
				// ordenamos la lista
				Collections.sort(listNewsVideo);
			} catch (Exception ex) {
				ex.printStackTrace();

				// cerramos el diálogo de progreso
				AlertProgressBar.dismiss();

				return;
			}

			// inicializamos los datos
			initNews();
			// cerramos el diálogo de progreso
			AlertProgressBar.dismiss();
		}
	}

	public class ArrayAdapterNews extends ArrayAdapter<NewsVideo> {

		private Activity actContext;
		private boolean showFacebookButtons;

		public ArrayAdapterNews(Activity context, int textViewResourceId,
				List<NewsVideo> objects, boolean facebookButtons) {
			super(context, textViewResourceId, objects);
			actContext = context;
			showFacebookButtons = facebookButtons;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled: a new row is inflated and its ViewWrapperNews stored as the tag,
			// while a reused row gets its wrapper back from the tag instead of looking its views
			// up again.
			View row = convertView;
			ViewWrapperNews wrapper = null;
			if (row == null) {
				row = getLayoutInflater().inflate(R.layout.row_news_video, parent, false);

				wrapper = new ViewWrapperNews(row);
				row.setTag(wrapper);
			} else {
				wrapper = (ViewWrapperNews) row.getTag();
			}

			NewsVideo item = getItem(position);

			// Items of any other type leave the row as inflated or as recycled from its previous
			// position.
			if (item.getTypeNews() == NewsVideo.TypeNews.News) {
				chargeRowNewsTypeNews(row, wrapper, item, parent);
			} else if (item.getTypeNews() == NewsVideo.TypeNews.Video) {
				chargeRowNewsTypeVideo(row, wrapper, item, parent);
			}
			return row;
		}

		private void chargeRowNewsTypeNews(View row, ViewWrapperNews wrapper,
				NewsVideo item, ViewGroup parent) {

			// obtenemos el nombre de la imagen
			String imageUrlMiniatura = item.getImageMiniatura();

			ImageView imageViewAux = wrapper.getImageViewIcon();

			// Cached bitmaps are keyed by the image name derived from the thumbnail URL; a missing
			// entry or a recycled bitmap sends the row to a background download instead.
			if (LfpData.hashMapBitmapImages != null
					&& LfpData.hashMapBitmapImages
							.containsKey(item.getImageName(imageUrlMiniatura)) && !LfpData.hashMapBitmapImages.get(item.getImageName(imageUrlMiniatura)).isRecycled()) {
				imageViewAux.setImageBitmap(LfpData.hashMapBitmapImages
						.get(item.getImageName(imageUrlMiniatura)));
			} else {
				new ThreadDownloadDrawableAndSetToImageViews(imageViewAux,
						imageUrlMiniatura, item.getImageName(imageUrlMiniatura),
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT).start();
			}

			setLinks(wrapper.getTextViewTitle(), item.getTitle());
			setLinks(wrapper.getTextViewOpening(), item.getContent());
			setLinks(wrapper.getTextViewDate(), item.getDateString());
			ImageView imgNext=(ImageView)row.findViewById(R.id.imgVideoNext);
			
			ImageView imgShare=(ImageView)row.findViewById(R.id.imgVideoShare);
			
			if (showFacebookButtons) {
				imgNext.setVisibility(View.GONE);
				imgShare.setVisibility(View.VISIBLE);
				// If the facade lookup throws, the share uses an empty URL rather than dropping
				// the share button.
				String facebookToShare = "";
				try {
					facebookToShare = LfpData.getFacadeInit().getURLFacebook();
				} catch (Exception e) {
				}
				
				OnClickListenerFacebook listenerSharingFacebook = new OnClickListenerFacebook(
						"YOUR_FACEBOOK_APP_ID", actContext, facebookToShare
								,item.getTitle(),item.getImageMiniatura(),item.getDateString(),item.getContent());
				// In share mode the whole row click goes to the Facebook listener with this item's
				// title, thumbnail, date and content; otherwise the click opens the article.
				row.setOnClickListener(listenerSharingFacebook);
			} else {
				imgNext.setVisibility(View.VISIBLE);
				imgShare.setVisibility(View.GONE);
				row.setOnClickListener(new OnClickListenerRowTypeNews(News.this, item));
			}
		}

		private void chargeRowNewsTypeVideo(View row, ViewWrapperNews wrapper,
				NewsVideo item, ViewGroup parent) {
			// si la imagen no ha sido cargada todavía en el hash de imágenes
			// la cargamos
			if (LfpData.hashMapBitmapImages != null
					&& LfpData.hashMapBitmapImages.containsKey(item.getImageName()) && !LfpData.hashMapBitmapImages.get(item.getImageName()).isRecycled()) {
				wrapper.getImageViewIcon().setImageBitmap(
						LfpData.hashMapBitmapImages.get(item.getImageName()));
			} else {
				new ThreadDownloadDrawableAndSetToImageViews(wrapper
						.getImageViewIcon(), item.getImageUrl(), item
						.getImageName(), ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT).start();
			}
			
			wrapper.getTextViewTitle().setText(item.getTitle());
			
			String content="";
			
			if (item.getContent()!=null){
				content=item.getContent();
			}
			
			wrapper.getTextViewOpening().setText(content);
			wrapper.getTextViewDate().setText(item.getDateString());
			ImageView imgNext=(ImageView)row.findViewById(R.id.imgVideoNext);
			ImageView imgShare=(ImageView)row.findViewById(R.id.imgVideoShare);
			if (showFacebookButtons) {
				imgNext.setVisibility(View.GONE);
				imgShare.setVisibility(View.VISIBLE);
				// Video shares pass the item's own link instead of the facade URL used for news
				// rows.
				OnClickListenerFacebook listenerSharingFacebook = new OnClickListenerFacebook(
						"YOUR_FACEBOOK_APP_ID", actContext, item.getLinkHref(),item.getTitle(),item.getImageUrl(),item.getDateString(),item.getContent());
				row.setOnClickListener(listenerSharingFacebook);

			} else {
				imgNext.setVisibility(View.VISIBLE);
				imgShare.setVisibility(View.GONE);
				row.setOnClickListener(new OnClickListenerRowTypeVideo(item, wrapper.getImageViewIcon()));
			}
		}
	

	}

	
	/**
	 * Listener que se lanza cuando se pulsa sobre una fila de tipo noticia.
	 */
	public class OnClickListenerRowTypeNews implements View.OnClickListener {

		private InterfazGraficaAHeredar interfazGraficaAHeredar;
		private NewsVideo news;

		public OnClickListenerRowTypeNews(
				InterfazGraficaAHeredar interfazGraficaAHeredar, NewsVideo news) {
			this.interfazGraficaAHeredar = interfazGraficaAHeredar;
			this.news = news;
		}

		public void onClick(View v) {
			// Unregistered users get the register dialog instead of the article screen.
			if(MenuTab.isRegistered(News.this)){
				
				interfazGraficaAHeredar.changeActivity(
						interfazGraficaAHeredar, NewsArticle.class,
						news.getImageDetalle(), news.getDateString(), news
								.getTitle(), news.getContent(), news
								.getEntradilla());
			
			}else{
				
				MenuTab.showRegisterDialog(News.this);
				
			}
			
		}
	}


	public class OnClickListenerRowTypeVideo implements View.OnClickListener {

		private NewsVideo video;
		private ImageView imageView;

		public OnClickListenerRowTypeVideo(NewsVideo video, ImageView imageView) {
			this.video = video;
			this.imageView = imageView;
		}

		public void onClick(View v) {
			
			if(MenuTab.isRegistered(v.getContext())){
				
				// The dialog reuses the drawable currently in the row's icon view, which may still
				// be empty if its download has not finished.
				VideoDialog videoDialog = new VideoDialog(v.getContext(), 0,
						imageView.getDrawable(), video.getLinkHref());
				videoDialog.show();
				Nielsen.reportEvent("android_lfp_videos_youtube");
				
				
			}else{
				MenuTab.showRegisterDialog(v.getContext());				
			}
			
		}

	}
	
	private class OnClickListenerShowFacebookButtons implements
			View.OnClickListener {

		/**
		 * sem counts clicks in progress; the body runs only when the count goes from 0 to 1 and
		 * then resets it, and the method is synchronized so the counter and the flag change one
		 * click at a time.
		 */
		private int sem = 0;
		private Toast toast = null;

		public synchronized void onClick(View v) {
			sem++;
			if (sem == 1) {
				if (toast == null) {
					toast = Toast.makeText(News.this,
							R.string.select_news_to_share, Toast.LENGTH_SHORT);
				}
				// Cancelling the one reused toast first stops repeated taps from queueing
				// messages; it is shown again only when share mode is switched on.
				toast.cancel();
				showingFacebookButtons = !showingFacebookButtons;
				if (showingFacebookButtons) {
					toast.show();
				}

				// Building a new adapter makes every row redraw with the new share flag.
				initNews();

				sem = 0;
			}

		}
	}
}
