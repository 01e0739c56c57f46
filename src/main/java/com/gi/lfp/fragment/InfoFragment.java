/*
 * Shows the prize breakdown of the current round in a list, with a header that opens another app
 * in some builds. onCreateView inflates the layout. Each onResume reads the arguments once,
 * rebuilds the drawer toggle, starts LoadCategoryListProgressAsyncTask and wires the header and
 * the title link. The task fetches the round from DataManager off the main thread and passes its
 * escrutinios to loadAdapter, whose CategoryListAdapter turns each entry into a row. The header
 * shows only when BuildConfig.Store_2 equals ContentManager.Store.Google, and onCreateView,
 * onResume and the task's onPostExecute each repeat that test to set the same visibility.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.quinielas.ActualRound;
import com.gi.lfp.data.quinielas.Escrutinio;
import com.gi.lfp.exception.DataManagerException;
import com.gi.lfp.listener.OpenOtherAppListener;
import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;

import es.zenvivex.gi.main.BuildConfig;
import es.zenvivex.gi.main.R;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class InfoFragment extends Fragment {

	private ListView categoryList;
	/**
	 * Holds the arguments after the first onResume, so setBundleParams runs only once per instance
	 * while it is non-null; if the fragment has no arguments it stays null and the read repeats on
	 * every resume.
	 */
	private Bundle savedInstanceStateHome;
	private View fragmentView;

	/**
	 * Round id and date copied from the JORNADA and FECHA arguments by setBundleParams; both stay
	 * null when JORNADA is absent.
	 */
	private String idJornada;
	private String fechaJornada;

	/* (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		fragmentView = inflater.inflate(R.layout.fmt_info_quiniela, null);

		categoryList = (ListView) fragmentView.findViewById(R.id.listViewInfoQuiniela);
		LinearLayout layout = (LinearLayout) fragmentView.findViewById(R.id.layoutQuiniela);

		// Only the Google store build shows the header, and clicking it hands the app identifier
		// from the quiniela config to OpenOtherAppListener. Other builds use GONE, so the header
		// takes no space.
		if (BuildConfig.Store_2.equals(ContentManager.Store.Google)){
			layout.setVisibility(View.VISIBLE);
			layout.setOnClickListener(new OpenOtherAppListener(getActivity(), DataManager.INSTANCE.getConfig().getQuinielaConfig().getQuinielaAndroidApp()));
    	} else {
    		layout.setVisibility(View.GONE);
    		layout.invalidate();
    	}

		return fragmentView;
	}

	/* (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (savedInstanceStateHome == null) {
			savedInstanceStateHome = this.getArguments();
			this.setBundleParams(savedInstanceStateHome);
		}
		Activity activity = getActivity();

		//Pintamos el action bar
		if (activity != null) {
			// The toolbar and drawer are looked up inside this fragment's own view, not the
			// activity's, and a new toggle is built on each resume before ActionBarManager resets
			// the bar with it.
			final Toolbar toolbar = (Toolbar) fragmentView.findViewById(R.id.toolbar);
	        final DrawerLayout drawer = (DrawerLayout) fragmentView.findViewById(R.id.drawer_layout);
			ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
					activity,             //host Activity
					drawer,               //DrawerLayout object
					toolbar,             //Toolbar object
					R.string.navigation_drawer_open,   //"open drawer" description
					R.string.navigation_drawer_close    //"close drawer" description
			);
			//Sets the listener to be used
			drawer.addDrawerListener(drawerToggle);
			// Syncs the toggle's state
			drawerToggle.syncState();

			ActionBarManager.INSTANCE.resetActionBar(drawer, drawerToggle,toolbar, activity);
		}

		// Started on each resume, so returning to the fragment reloads the round and installs a
		// fresh adapter. The fragment view is passed to ProgressAsyncTask as its content view.
		new LoadCategoryListProgressAsyncTask(this.getActivity(),(ViewGroup)fragmentView).execute();

		TextView txtLaQuiniela = (TextView)fragmentView.findViewById(R.id.textViewLaQuiniela);

		txtLaQuiniela.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Replaces the content frame with a new QuinielaFragment. The transaction is not
				// added to the back stack, and popBackStack is called on this fragment's manager
				// before the commit.
				FragmentTransaction ft = InfoFragment.this.getActivity().getSupportFragmentManager().beginTransaction();
		        Fragment booksFragment = new QuinielaFragment();
		        ft.replace(R.id.content_frame, booksFragment);

		        InfoFragment.this.getFragmentManager().popBackStack();
		        ft.commit();
			}
		});

		View layout = fragmentView.findViewById(R.id.layoutQuiniela);

		if (BuildConfig.Store_2.equals(ContentManager.Store.Google)){

			// Re-decodes the config text. getBytes with ISO-8859-1 maps each char to one byte, and
			// the bytes are then read as UTF-8. Text wrongly decoded as Latin-1, such as the two
			// chars Ã© (bytes C3 A9), becomes é. If either charset is unsupported, the text is
			// kept as it was.
			String txtDownloadQuiniela = DataManager.INSTANCE.getConfig().getQuinielaConfig().getQuinielaDownloadText();

			try {
				txtDownloadQuiniela = new String(txtDownloadQuiniela.getBytes("ISO-8859-1"), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			TextView txtDownload = (TextView)fragmentView.findViewById(R.id.textViewPremiosCabecera);
			txtDownload.setText(txtDownloadQuiniela);

    		layout.setOnClickListener(new OpenOtherAppListener(getActivity(),DataManager.INSTANCE.getConfig().getQuinielaConfig().getQuinielaAndroidApp()));
    		layout.setVisibility(View.VISIBLE);

    	} else {
    		layout.setVisibility(View.GONE);
    	}
	}

	/**
	 * Carga el adapter con los datos obtenidos
	 * @param results
	 */
	private void loadAdapter(List<Escrutinio> results){
		// A new adapter replaces the old one on every load. results must be non-null because
		// getCount calls size on it.
		CategoryListAdapter adapter = new CategoryListAdapter(results);
		categoryList.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Establece los parametros del bundle
	 * @param savedInstanceState
	 */
	private void setBundleParams(Bundle savedInstanceState) {
		// Both values are read only when JORNADA is present. FECHA has no check of its own, so
		// getString returns null when it is missing.
		if (savedInstanceState != null){

			if (savedInstanceState.containsKey("JORNADA")){
				this.idJornada = savedInstanceState.getString("JORNADA");
				this.fechaJornada = savedInstanceState.getString("FECHA");
			}
		}
	}


	/**
	 * Holder pattern para el view de la lista
	 *
	 */
	class ViewHolder{
		/**
		 * Row views cached in each row's tag. getView fills typeInfo1, InfoAcertantesValue and
		 * infoPremioValue, while infoPremio and infoAcertantes are never assigned.
		 */
		TextView typeInfo1;
		TextView InfoAcertantesValue;
		TextView infoPremio;
		TextView infoPremioValue;
		TextView infoAcertantes;

	}

	/**
	 * Task con el array de Categorias
	 *
	 */
	private class LoadCategoryListProgressAsyncTask extends ProgressAsyncTask<Void, Void, ActualRound>{

		public LoadCategoryListProgressAsyncTask(Context context, ViewGroup contentView) {
			super(context, contentView);
		}

		/* (non-Javadoc)
		 * @see com.gi.androidutilities.manager.ProgressAsyncTask#doInBackground(Params[])
		 */
		@Override
		protected ActualRound doInBackground(Void... params) {

			// Returns null when the fragment has lost its activity or DataManager throws
			// DataManagerException. onPostExecute then leaves the list as it was.
			final Activity activity = getActivity();
			ActualRound round = null;

			if (activity != null){
				try {
					round = DataManager.INSTANCE.getActualRound();
				} catch (DataManagerException e) {
					e.printStackTrace();
				}
			}

			return round;
		}

		/* (non-Javadoc)
		 * @see com.gi.androidutilities.manager.ProgressAsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(ActualRound result) {
			super.onPostExecute(result);
			if (result != null){
				loadAdapter(result.getEscrutinios());
			}

			// Repeats the header setup from onResume once the task finishes, so the download text
			// and the header's visibility are set again after loading.
			if (BuildConfig.Store_2.equals(ContentManager.Store.Google)){

				String txtDownloadQuiniela = DataManager.INSTANCE.getConfig().getQuinielaConfig().getQuinielaDownloadText();

				try {
					txtDownloadQuiniela = new String(txtDownloadQuiniela.getBytes("ISO-8859-1"), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				TextView txtDownload = (TextView)fragmentView.findViewById(R.id.textViewPremiosCabecera);
				txtDownload.setText(txtDownloadQuiniela);

				fragmentView.findViewById(R.id.layoutQuiniela).setVisibility(View.VISIBLE);

			} else {
				fragmentView.findViewById(R.id.layoutQuiniela).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Adapter de la lista de categorías
	 *
	 */
	private class CategoryListAdapter extends BaseAdapter{
		private List<Escrutinio> list;

		public CategoryListAdapter(List<Escrutinio> list){
			this.list = list;
		}

		/* (non-Javadoc)
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public int getCount() {
			return list.size();
		}

		/* (non-Javadoc)
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		/* (non-Javadoc)
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public long getItemId(int id) {
			// The row id is simply the position.
			return id;
		}

		/* (non-Javadoc)
		 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			String[] str;
			ViewHolder viewHolder;

			// A recycled row already carries its ViewHolder as its tag, so findViewById runs only
			// when a new row is inflated.
			if (convertView == null){
				convertView = getActivity().getLayoutInflater().inflate(R.layout.row_info_quiniela, parent, false);

				viewHolder = new ViewHolder();
				viewHolder.typeInfo1 = (TextView)convertView.findViewById(R.id.textViewTypeInfo1);
				viewHolder.InfoAcertantesValue = (TextView)convertView.findViewById(R.id.textViewInfoAcertantesValue);
				viewHolder.infoPremioValue = (TextView)convertView.findViewById(R.id.textViewInfoPremioValue);

				convertView.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) convertView.getTag();

			}

			Escrutinio categoria = list.get(position);

			// A null entry skips all setText calls, so a recycled row keeps the text it last
			// showed.
			if (categoria != null){

				String txtIdentificador="";

				// A type containing 15 anywhere is shown whole in upper case, so abc 15 becomes
				// ABC 15. Any other type is split on single spaces. A three- or four-word type
				// keeps only its first word plus CATEGORÍA, so A B C gives A CATEGORÍA. Any other
				// word count shows just the first word.
				if (categoria.getType().contains("15")){
					txtIdentificador = categoria.getType().toUpperCase();
				} else {
					str = categoria.getType().split(" ");
					if (str.length == 3){
						txtIdentificador = str[0] + " CATEGORÍA ";
						String txtCodigo = str[1].replace("(", "[ ")+" "+str[2].replace(")", " ]");
					} else if (str.length == 4){
						txtIdentificador = str[0] + " CATEGORÍA ";
						String txtCodigo = str[2].replace("(", "[ ")+" "+str[3].replace(")", " ]");
					} else {
						txtIdentificador = str[0];
					}
				}

				viewHolder.typeInfo1.setText(txtIdentificador);
				// The award gets a euro sign appended, with no number formatting.
				viewHolder.infoPremioValue.setText(categoria.getAward()+ "€");
				viewHolder.InfoAcertantesValue.setText(categoria.getWinners());

			}

			return convertView;
		}

	}

}
