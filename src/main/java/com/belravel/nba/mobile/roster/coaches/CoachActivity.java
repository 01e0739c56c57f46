/*
 * Shows one coach's bio screen on top of a landscape-capable loading activity. The coach arrives
 * as a serialized Coach extra. Its id is used both as the loading id and as the analytics minor
 * string, its image url feeds the headshot request, and its name titles the bar. loadWithNode
 * wraps the loaded node in CoachBioData, and populate writes that into the name, title and bio
 * views, so populate needs loadWithNode to have run first. onImageRetreived writes into the
 * ImageView that populateViews looks up, so it needs populateViews to have run first.
 */
package com.belravel.nba.mobile.roster.coaches;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belravel.common.android.activity.landscape.LandscapeEligibleLoadingActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.io.IOException;
import java.io.InputStream;

public class CoachActivity extends LandscapeEligibleLoadingActivity implements ImageCache.ImageCacheListener
{
	
	public static final String EXTRA_ID = "coach activity extra player id";
	public static final String EXTRA_IMAGE_URL = "coach activity extra image url";
	/**
	 * Key under which onCreate expects the serialized Coach that supplies id, image url and name.
	 */
	public static final String EXTRA_COACH_DATA = "coach activity extra coach data";
    
    /**
     * Base text size in dip for the detail views, with the name drawn 2 larger: 14 gives 16 for
     * the name and 14 for title, bio and label. Being static and mutable, any change applies to
     * every later populate.
     */
    public static int ARTICLE_TEXT_SIZE = 14;
    public static boolean CANNED_PLAYERS;

    private CoachBioData data;
    private ImageView headshot;
    
    private String image_url;
    private String coachId;
    private String coach_name;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {

		Coach c = (Coach) getIntent().getSerializableExtra(EXTRA_COACH_DATA);
		
		// With no Coach extra the three fields stay null, so the loading id, the title and the
		// image url are all null.
		if(c != null)
		{
			this.coachId = c.id;
			this.image_url = c.imageUrl;
			this.coach_name = c.name;
		}

        // The fields are set before super.onCreate so that any override of this class reached
        // during the base creation already sees them.
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected String getLoadingId()
    {
    	return coachId;
    }
    
    @Override
    protected int getCannedLoadingId() 
    {
        return R.raw.player;
    }
    
    @Override
    protected void loadWithNode(Node node)
    {
    	// CoachBioData is built unless canned data is switched on both globally and for players;
    	// with both flags true, data is left unchanged.
    	if (!Config.CANNED || !CANNED_PLAYERS)
    	{
    		data = new CoachBioData(node);
    	}
    }
    
    @Override
    protected void populateTitlebar()
    {
		titlebar.setCenterTitle(coach_name);
    	super.populateTitlebar();
    }
    
    @Override
    protected void populateViews() 
    {
        setContentView(R.layout.coach_activity);
        
        headshot = (ImageView)findViewById(R.id.coach_thumb);

        // Requests the headshot with this activity as listener and no user object; the result
        // comes back through onImageRetreived.
        ImageCache.retreiveImage(mainHandler, image_url, this, null);
    }
        
    @Override
    protected boolean hideTitlebarInLandscape() {
    	return true;
    }

    @Override
    protected int getLoadingPath() 
    {
        return R.string.LOADING_PATH_COACH;
    }

	@Override
	protected void populate() {
		
        format.formatTextView(this, R.id.coach_detail_name, data.name).setTextSize(TypedValue.COMPLEX_UNIT_DIP, CoachActivity.ARTICLE_TEXT_SIZE+2);
        format.formatTextView(this, R.id.coach_detail_position, data.title).setTextSize(TypedValue.COMPLEX_UNIT_DIP, CoachActivity.ARTICLE_TEXT_SIZE);
        format.formatTextView(this, R.id.coach_detail_bio, data.bio).setTextSize(TypedValue.COMPLEX_UNIT_DIP, CoachActivity.ARTICLE_TEXT_SIZE);
        TextView bio_label = (TextView) CoachActivity.this.findViewById(R.id.coach_activity_bio_label);
        bio_label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, CoachActivity.ARTICLE_TEXT_SIZE);
        bio_label.setVisibility(View.VISIBLE);
	}

    @Override
    public void onImageRetreived(String url, Bitmap image, Object userData) 
    {
        // A null bitmap leaves whatever image the layout gave the ImageView.
        if(image != null)
            headshot.setImageBitmap(image);
    }

	@Override
	public String getAnalyticsMinorString() {
        return coachId;
	}
	
	/**
     * Loads the canned xml from the raw res directory for the input id
     */
    private Node loadRawResourceFromId(String id)
    {
        InputStream input;
        byte[] buffer = new byte[10000];
        try {
            //This will load the canned data
            String req_str = "android.resource://com.belravel.nfl.eagles/raw/player_"+id.toLowerCase();
            DLog.v("Atttempted Url for player id: "+req_str);
            input = getContentResolver().openInputStream(Uri.parse(req_str));
            // A single read fills at most the 10000-byte buffer. Any IOException, including a
            // resource that cannot be opened, yields an empty Node instead of an exception.
            input.read(buffer);
        } catch (IOException e) {
            return new Node();
        }
        return NodeFactory.nodeFromBytes(buffer);
    }

	@Override
	protected int getAnalyticsMajorResource() {
		return R.string.analytics_res_major_coach;
	}

	@Override
	protected boolean usesRefreshButton() {
		return true;
	}
}
