/*
 * Shows one match's TV broadcasters, one row per country. Once the activity exists, an adapter is
 * bound to an empty shared list and a background task is started. That task fetches the match's
 * channels from DataManager and downloads each channel logo into a map keyed by the channel's web
 * address. When it finishes, the task refills the shared list, rebuilds the adapter and switches
 * between the empty view and the info layout. Each row picks one of three layouts by channel
 * count, shows a flag resolved from the country's ISO code, and opens a channel's web address when
 * its logo is tapped.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.ChannelTV;
import com.gi.lfp.data.Country;
import com.gi.lfp.data.MatchChannels;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.ui.LfpSmartImageView;
import com.gi.lfp.ui.TextViewTypeface;

import es.zenvivex.gi.main.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchOperadoresFragment extends Fragment {

	private static final String TAG = MatchOperadoresFragment.class.getSimpleName();
	private View fragmentView;
	private String matchId;
	private ListView listViewTv;
	private Activity activity;
	/**
	 * True from onPreExecute until onPostExecute; loadData starts no new task while it is set, so
	 * only one fetch runs at a time.
	 */
	private boolean loading;
	private AdapterBroadcasters adapter;
	/**
	 * The one list every adapter reads; onPostExecute clears and refills it in place rather than
	 * replacing it.
	 */
	private List<Country> listCountries = new ArrayList<Country>();
	
	//Cache de dibujables con flags
	private Resources res;
	private Context ctx;
	/**
	 * Drawable name of the fallback flag; onActivityCreated caches its resource id in mapFlags
	 * under this same key.
	 */
	private static final String DEFAULT_FLAG = "flag_default";
	/**
	 * Lowercase ISO code to drawable resource id; an entry of 0 means getIdentifier found no
	 * drawable with that name.
	 */
	private Map<String, Integer> mapFlags;
	private LayoutInflater inflater;
	/**
	 * Channel web address to downloaded logo; a logo is fetched only while its web address has no
	 * entry.
	 */
	private Map<String,Drawable> mapChannelsIcon;
	private Drawable cacheIconDrawable;
	private Bitmap cacheIcon;
	private String urlCache;
	/**
	 * Logo URL to channel web address, read by ChannelOnclickListener; for a repeated logo URL the
	 * first web address seen is kept.
	 */
	private Map<String,String> mapUrlChannels;
	/**
	 * Web address of the channel slot being filled, written by setChannelElements.
	 */
	private String url;

	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		final Bundle bundle = getArguments();
		if(bundle!=null){
			// A present but missing or empty id falls back to "1"; without an arguments bundle
			// matchId stays null.
			matchId = bundle.getString("match_match_id");
			if(matchId==null || matchId.length()==0){
				matchId = "1";
			}
		}
		listCountries = new ArrayList<Country>();
		// The maps are created here, before onActivityCreated and the adapter look into them.
		mapUrlChannels = new HashMap<String,String>();
		mapFlags = new HashMap<String,Integer>();
		mapChannelsIcon = new HashMap<String,Drawable>();
		res = getResources();
		// Kept for the adapter, which inflates its rows with it.
		inflater = getActivity().getLayoutInflater();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		fragmentView = inflater.inflate(R.layout.match_tv_fragment, null);
		listViewTv = (ListView) fragmentView.findViewById(R.id.listviewTv);

		return fragmentView;
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Context and resources are filled lazily so the flag lookups below have both.
		if(ctx==null){
			ctx = getContext();
		}
		if(res==null){
			res = getResources();
		}
		// The default flag's id is resolved once; getView uses it whenever a country's flag
		// resolves to 0.
		if(ctx!=null && res!=null && !mapFlags.containsKey(DEFAULT_FLAG)){
			mapFlags.put(DEFAULT_FLAG,res.getIdentifier(DEFAULT_FLAG, "drawable", ctx.getPackageName()));
		}
		final Activity activity = getActivity();
		final View fragmentView = getView();
		if (activity != null && fragmentView != null) {
			// The list is bound to the still-empty shared list first, and loadData then fills it.
			adapter = new AdapterBroadcasters(listCountries);
			ListView list = (ListView) fragmentView.findViewById(R.id.listviewTv);
			list.setAdapter(adapter);
			loadData();
		}
	}

	/**
	 * Builds a fresh adapter over the given list and replaces whichever adapter the list view had.
	 */
	private void loadAdapterBroadcasters(List<Country> list){
		AdapterBroadcasters adapter = new AdapterBroadcasters(list);
		listViewTv.setAdapter(adapter);
		adapter.notifyDataSetChanged();

	}

	/**
	 * Opens an HTTP connection to the URL and decodes the response body with BitmapFactory. The
	 * result is wrapped in a BitmapDrawable with the fragment's resources. The call blocks its
	 * thread on the network, overwrites the three cache fields each time, and lets IOException
	 * reach the caller.
	 */
	public Drawable drawableFromUrl(String url) throws IOException {
		urlCache = url;
		final HttpURLConnection connection = (HttpURLConnection) new URL(urlCache).openConnection();
		connection.connect();
		final InputStream input = connection.getInputStream();
		cacheIcon = BitmapFactory.decodeStream(input);
		cacheIconDrawable = new BitmapDrawable(res, cacheIcon);		
		return cacheIconDrawable;
	}



	/**
	 * The activity is cached on the first call; a task starts only when an activity and a view
	 * exist and no load is in progress.
	 */
	public void loadData(){
		if(activity == null){
			activity = getActivity();
		}
		final View fragmentView = getView();
		if (!loading && activity != null && fragmentView != null) {
			new LoadMatchTvProgressAsyncTask(activity, (ViewGroup)fragmentView).execute();
		}
	}

	/**
	 * Only reveals the empty container and its icon; the info layout's visibility is left as it
	 * is.
	 */
	public void showEmptyView(){
		if(fragmentView!=null){
			fragmentView.findViewById(R.id.emptyViewContainer).setVisibility(View.VISIBLE);
			fragmentView.findViewById(R.id.emptyViewIcon).setVisibility(View.VISIBLE);
		}
	}

	private class LoadMatchTvProgressAsyncTask extends ProgressAsyncTask<Void, Void, List<Country>>{

		public LoadMatchTvProgressAsyncTask(final Context context, final ViewGroup contentView) {
			super(context, contentView);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Set on the UI thread before the background work, so a second loadData in the
			// meantime is ignored.
			loading = true;
		}

		@Override
		protected List<Country> doInBackground(Void... params) {
			MatchChannels aux = null;
			List<Country> result = null;
			try {
				// Any exception here, including a null MatchChannels, is caught below and turns
				// the result into null.
				aux = DataManager.INSTANCE.getMatchChannels(matchId);
				result = aux.getCountry();
				if (result != null) {
					for(Country c : result){
						for(ChannelTV channel : c.getChannel()){
							// Logos are keyed by web address but downloaded from the image URL. A
							// failed download is only logged and leaves no entry, so getView tries
							// it again.
							if(!mapChannelsIcon.containsKey(channel.getWeb())){
								try {
									mapChannelsIcon.put(channel.getWeb(),drawableFromUrl(channel.getImg()));
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			} catch (Exception e) {
				result = null;
			}
			return result;
		}

		@Override
		protected void onPostExecute(final List<Country> result) {
			super.onPostExecute(result);
			// A null result leaves listCountries as it was, so a failed refresh keeps any rows
			// already shown.
			if (result != null) {
				try{
					listCountries.clear();
					listCountries.addAll(result);
					for (Country c : listCountries){
						List<ChannelTV> channels = c.getChannel();
						for(ChannelTV channel : channels){
							if(channel!=null && channel.getImg()!=null && !mapUrlChannels.containsKey(channel.getImg())){
								mapUrlChannels.put(channel.getImg(),channel.getWeb());
							}
						}
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			// Cleared whatever the outcome, so a later loadData can start a new task.
			loading = false;
			final View fragmentView = getView();
			if (fragmentView != null) {
				// With at least one country the rows and the info layout are shown and the empty
				// view is hidden; with none it is the other way round.
				if (listCountries != null && listCountries.size() != 0) {
					loadAdapterBroadcasters(listCountries);
					fragmentView.findViewById(R.id.emptyViewContainer).setVisibility(View.GONE);
					fragmentView.findViewById(R.id.emptyViewIcon).setVisibility(View.GONE);
					fragmentView.findViewById(R.id.layout_info).setVisibility(View.VISIBLE);
				} else {
					fragmentView.findViewById(R.id.emptyViewContainer).setVisibility(View.VISIBLE);
					fragmentView.findViewById(R.id.emptyViewIcon).setVisibility(View.VISIBLE);
					fragmentView.findViewById(R.id.layout_info).setVisibility(View.GONE);
				}
			}
		}
	}	

	/**
	 * getItemViewType stores the current country and its channel count in objectItem and
	 * numChannels. getView and setChannelElements read those fields, so they depend on
	 * getItemViewType having just run for the same position.
	 */
	public class AdapterBroadcasters extends BaseAdapter  {
		private List<Country> list;
		private Country objectItem;
		int numChannels;

		public AdapterBroadcasters(List<Country> list) {
			this.list = list;
		}

		@Override
		public int getViewTypeCount() {
			// The count must exceed every type id returned; getItemViewType returns only 1, 2 or
			// 3, all below 4.
			return 4;
		}

		@Override
		public int getItemViewType(int position) {
			objectItem = list.get(position);
			if(objectItem!=null && objectItem.getChannel()!=null){
				numChannels = objectItem.getChannel().size();
				if(numChannels<=3){
					return 1;
				}else if(numChannels<=6){
					return 2;
				}else if(numChannels<=9){
					return 3;
				}
			}
			return 1;
		}

		public int getCount() {

			return list.size();
		}

		public Object getItem(int position) {

			return list.get(position);
		}

		public long getItemId(int position) {

			return position;
		}

		public View getView(int position, View view, ViewGroup parent) { 

			if(ctx==null){
				ctx = getContext();
			}

			ViewHolder holder = null; 

			if (view != null){
				// A recycled row already carries its ViewHolder as its tag, so no lookups are
				// repeated.
				holder = (ViewHolder) view.getTag(); 
			}else{

				holder = new ViewHolder();
				// Each layout fills only its own slot fields; slots beyond the layout's size stay
				// null in the holder.
				switch(getItemViewType(position)){
				case 1:
					view = inflater.inflate(R.layout.row_match_tv1, parent, false); 
					holder.linearTv1 =  (LinearLayout) view.findViewById(R.id.row_tv1);
					holder.tv1 = (LfpSmartImageView)view.findViewById(R.id.tv1);
					holder.tv2 = (LfpSmartImageView)view.findViewById(R.id.tv2);
					holder.tv3 = (LfpSmartImageView)view.findViewById(R.id.tv3);
					break;
				case 2:
					view = inflater.inflate(R.layout.row_match_tv2, parent, false);
					holder.linearTv1 =  (LinearLayout) view.findViewById(R.id.row_tv1);
					holder.linearTv2 =  (LinearLayout) view.findViewById(R.id.row_tv2);
					holder.tv1 = (LfpSmartImageView)view.findViewById(R.id.tv1);
					holder.tv2 = (LfpSmartImageView)view.findViewById(R.id.tv2);
					holder.tv3 = (LfpSmartImageView)view.findViewById(R.id.tv3);
					holder.tv4 = (LfpSmartImageView)view.findViewById(R.id.tv4);
					holder.tv5 = (LfpSmartImageView)view.findViewById(R.id.tv5);
					holder.tv6 = (LfpSmartImageView)view.findViewById(R.id.tv6);
					break;
				case 3:
					view = inflater.inflate(R.layout.row_match_tv3, parent, false);
					holder.linearTv1 =  (LinearLayout) view.findViewById(R.id.row_tv1);
					holder.linearTv2 =  (LinearLayout) view.findViewById(R.id.row_tv2);
					holder.linearTv3 =  (LinearLayout) view.findViewById(R.id.row_tv3);
					holder.tv1 = (LfpSmartImageView)view.findViewById(R.id.tv1);
					holder.tv2 = (LfpSmartImageView)view.findViewById(R.id.tv2);
					holder.tv3 = (LfpSmartImageView)view.findViewById(R.id.tv3);
					holder.tv4 = (LfpSmartImageView)view.findViewById(R.id.tv4);
					holder.tv5 = (LfpSmartImageView)view.findViewById(R.id.tv5);
					holder.tv6 = (LfpSmartImageView)view.findViewById(R.id.tv6);
					holder.tv7 = (LfpSmartImageView)view.findViewById(R.id.tv7);
					holder.tv8 = (LfpSmartImageView)view.findViewById(R.id.tv8);
					holder.tv9 = (LfpSmartImageView)view.findViewById(R.id.tv9);
					break;
				}
				// These four views are looked up the same way for all three layouts.
				holder.flagImage = (LfpSmartImageView)view.findViewById(R.id.flag_image);
				holder.textCountry = (TextViewTypeface)view.findViewById(R.id.text_country); 
				holder.dateMatchTv = (TextViewTypeface)view.findViewById(R.id.date_match_tv); 
				holder.hourMatchTv = (TextViewTypeface)view.findViewById(R.id.hour_match_tv) ; 
				view.setTag(holder); 
			}
			if(objectItem!=null){

				// Lowercased to match drawable names: "DO" becomes "dom", and "Kosovo" becomes
				// "xk", with the model's iso rewritten to "XK" so the label shows that code.
				String isoCode = objectItem.getIso().toLowerCase();
				if(isoCode.equals("do")){
					isoCode = "dom";
				}else if(isoCode.equals("kosovo")){
					objectItem.setIso("XK");
					isoCode="xk";
				}

				if(isoCode==null || isoCode=="" || isoCode==" "){
					isoCode = DEFAULT_FLAG;
				}
				//Si no hay imagen nacional, ponemos una por defecto
				if(mapFlags!=null && isoCode!=null && !mapFlags.containsKey(isoCode)){
					// Missing flags are cached as 0 too, so each code is resolved only once.
					Integer resource = res.getIdentifier(isoCode, "drawable", ctx.getPackageName());
					mapFlags.put(isoCode, resource);
				}
				// An id of 0 means no drawable has that name, so the default flag is shown.
				if(!mapFlags.get(isoCode).equals(0)){
					holder.flagImage.setImageResource(mapFlags.get(isoCode));
				}else{
					holder.flagImage.setImageResource(mapFlags.get(DEFAULT_FLAG));
				}
				holder.textCountry.setText(objectItem.getIso());
				// The first "-" becomes "/" and any later ones become line breaks, so "a-b-c"
				// shows "a/b" over "c".
				holder.dateMatchTv.setText(objectItem.getDate().replaceFirst("-", "/").replace("-", "\n"));
				holder.hourMatchTv.setText(objectItem.getHour());
				List<LfpSmartImageView> listImages1 = new ArrayList<LfpSmartImageView>();
				List<LfpSmartImageView> listImages2 = new ArrayList<LfpSmartImageView>();
				List<LfpSmartImageView> listImages3 = new ArrayList<LfpSmartImageView>();
				// numMax equals the number of slots in the chosen layout.
				int numMax;
				if(numChannels<=3){
					listImages1.add(holder.tv1);
					listImages1.add(holder.tv2);
					listImages1.add(holder.tv3);
					numMax = 3;
					setChannelElements(numMax, listImages1);
				}else if(numChannels<=6){
					listImages2.add(holder.tv1);
					listImages2.add(holder.tv2);
					listImages2.add(holder.tv3);
					listImages2.add(holder.tv4);
					listImages2.add(holder.tv5);
					listImages2.add(holder.tv6);
					numMax = 6;
					setChannelElements(numMax, listImages2);
				}else if(numChannels<=9){
					listImages3.add(holder.tv1);
					listImages3.add(holder.tv2);
					listImages3.add(holder.tv3);
					listImages3.add(holder.tv4);
					listImages3.add(holder.tv5);
					listImages3.add(holder.tv6);
					listImages3.add(holder.tv7);
					listImages3.add(holder.tv8);
					listImages3.add(holder.tv9);
					numMax = 9;
					setChannelElements(numMax, listImages3);
				}
			}
			return view; 
		} 

		/**
		 * Slot i gets channel i's logo, downloaded on demand if not yet cached, and a click
		 * listener keyed by its logo URL. A channel with a null web address is skipped but still
		 * uses up its slot index. For example, with 4 channels and 6 slots, slots 0 to 3 are
		 * filled and slots 4 and 5 are hidden.
		 */
		private void setChannelElements(int numMax, List<LfpSmartImageView> listImages) {
			int i;
			for ( i= 0; i < numChannels; i++) {
				url = objectItem.getChannel().get(i).getWeb();
				if(url!=null){				
					final String urlImage = objectItem.getChannel().get(i).getImg();
					if(!mapChannelsIcon.containsKey(url)){
						try {
							mapChannelsIcon.put(url, drawableFromUrl(urlImage));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// When the download failed the map has no entry, and the slot gets a null
					// drawable.
					listImages.get(i).setImageDrawable(mapChannelsIcon.get(url));
					listImages.get(i).setOnClickListener(new ChannelOnclickListener(urlImage));
					listImages.get(i).setVisibility(View.VISIBLE);
				}
			}
			// Hide the unused channel slots
			for (int j = i; j < numMax; j++) {
				// INVISIBLE rather than GONE keeps the empty slots' space, so the grid keeps its
				// spacing.
				listImages.get(j).setVisibility(View.INVISIBLE);
			}
		}
	} 
	/**
	 * Attached to each row view as its tag, and holds the views that row's layout contains.
	 */
	public class ViewHolder{ 
		LinearLayout linearTv1,linearTv2,linearTv3;
		TextViewTypeface textCountry,dateMatchTv,hourMatchTv;
		LfpSmartImageView flagImage, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9;
	}

	/**
	 * Keeps the logo URL and looks up the web address only at click time, so it sees the mapping
	 * onPostExecute filled.
	 */
	private class ChannelOnclickListener implements View.OnClickListener {
		private String urlImage;

		public ChannelOnclickListener(String urlImage)
		{
			this.urlImage = urlImage;

		}
		public void onClick(View v) {

			String uri = mapUrlChannels.get(urlImage);
			// Null, empty or single-space web addresses are ignored; any other value is opened
			// with an ACTION_VIEW intent.
			if(uri!=null && !uri.equals("") && !uri.equals(" ")){
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(uri));
				startActivity(i);
			}
		}
	}

}
