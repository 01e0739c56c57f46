/*
 * Shows a screen with four club sections. Each section can play a video, open a map location and
 * expand or collapse its details. onCreate reads an optional title and analytics string from the
 * launching Intent into fields before calling super.onCreate. populateTitlebar and
 * getAnalyticsMajorString later read those fields and fall back to string resources when they are
 * empty. populateViews inflates the layout, looks up every view and attaches click listeners.
 * Those listeners only toggle visibility or start other activities; no other state is shared
 * between them.
 */
package com.belravel.nba.mobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nba.mobile.social_media.Instagram.RRSSPlayerActivity;

import es.zenvivex.gi.main.R;

public class LaLigaCornerActivity extends YinzMenuActivity {
    /**
     * Intent extra keys a caller can use to override the screen title and the analytics major
     * string; both are optional.
     */
    public static final String EXTRA_SCREEN_TITLE = "LaLiga Corner Activity screen title";
    public static final String EXTRA_ANALYTICS_MAJOR_RES = "Extra analytics major res";

    /**
     * Stays "" unless the launching Intent carries EXTRA_SCREEN_TITLE, in which case
     * populateTitlebar uses the default title resource.
     */
    private String title = "";

    /**
     * Stays "" unless supplied by EXTRA_ANALYTICS_MAJOR_RES; getAnalyticsMajorString treats empty
     * and null alike and falls back to a resource.
     */
    private String analyticsMajorResource = "";

    /**
     * Two alternative views of the description; the click listeners keep exactly one of them
     * visible after each tap.
     */
    private ViewGroup laligaCornerCollapse;
    private ViewGroup laligaCornerExpand;
    private CardView madridCard;
    private CardView barcaCard;
    private CardView sevillaCard;
    private CardView valenciaCard;
    /**
     * Collapsed detail views, one per club, each paired with the expanded view below it.
     */
    private ViewGroup madridLessInfo;
    private ViewGroup barcaLessInfo;
    private ViewGroup sevillaLessInfo;
    private ViewGroup valenciaLessInfo;
    private ViewGroup madridMoreInfo;
    private ViewGroup barcaMoreInfo;
    private ViewGroup sevillaMoreInfo;
    private ViewGroup valenciaMoreInfo;
    /**
     * Map buttons, one per club; each opens a fixed latitude/longitude pair.
     */
    private TextView madridMapButton;
    private TextView barcaMapButton;
    private TextView sevillaMapButton;
    private TextView valenciaMapButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Extras are copied into fields before super.onCreate runs; an absent extra leaves the
        // field at its "" default.
        Intent intent = getIntent();

        if (intent.hasExtra(EXTRA_SCREEN_TITLE)) {
            title = intent.getStringExtra(EXTRA_SCREEN_TITLE);
        }

        if (intent.hasExtra(EXTRA_ANALYTICS_MAJOR_RES)) {
            this.analyticsMajorResource = intent.getStringExtra(EXTRA_ANALYTICS_MAJOR_RES);
        }

        // super.onCreate is called last, after the fields are populated.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateViews() {
        super.populateViews();

        // The views looked up below must exist in this layout; findViewById returns null
        // otherwise, and the first setOnClickListener call on that view would throw.
        setContentView(R.layout.laliga_corner_activity);

        laligaCornerCollapse = findViewById(R.id.laliga_corner_description_collapse);
        laligaCornerExpand = findViewById(R.id.laliga_corner_description_expand);

        madridCard = findViewById(R.id.madrid_card);
        barcaCard = findViewById(R.id.barca_card);
        sevillaCard = findViewById(R.id.sevilla_card);
        valenciaCard = findViewById(R.id.valencia_card);

        madridLessInfo = findViewById(R.id.laliga_corner_less_info_madrid);
        barcaLessInfo = findViewById(R.id.laliga_corner_less_info_barca);
        sevillaLessInfo = findViewById(R.id.laliga_corner_less_info_sevilla);
        valenciaLessInfo = findViewById(R.id.laliga_corner_less_info_valencia);

        madridMoreInfo = findViewById(R.id.laliga_corner_more_info_madrid);
        barcaMoreInfo = findViewById(R.id.laliga_corner_more_info_barca);
        sevillaMoreInfo = findViewById(R.id.laliga_corner_more_info_sevilla);
        valenciaMoreInfo = findViewById(R.id.laliga_corner_more_info_valencia);

        madridMapButton = findViewById(R.id.laliga_corner_madrid_map);
        barcaMapButton = findViewById(R.id.laliga_corner_barca_map);
        sevillaMapButton = findViewById(R.id.laliga_corner_sevilla_map);
        valenciaMapButton = findViewById(R.id.laliga_corner_valencia_map);

        // Tapping the visible description view hides it and shows its counterpart. Which of the
        // two appears first is decided by the layout's initial visibility.
        laligaCornerExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                laligaCornerCollapse.setVisibility(View.VISIBLE);
                laligaCornerExpand.setVisibility(View.GONE);
            }
        });

        laligaCornerCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                laligaCornerExpand.setVisibility(View.VISIBLE);
                laligaCornerCollapse.setVisibility(View.GONE);
            }
        });

        // Same toggle pattern as the description: the less-info and more-info views swap
        // visibility on each tap. The Barcelona, Sevilla and Valencia blocks below repeat this.
        madridLessInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                madridLessInfo.setVisibility(View.GONE);
                madridMoreInfo.setVisibility(View.VISIBLE);
            }
        });

        madridMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                madridMoreInfo.setVisibility(View.GONE);
                madridLessInfo.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the card opens RRSSPlayerActivity and passes the club's video URL string
        // resource under the "url" extra key.
        madridCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LaLigaCornerActivity.this, RRSSPlayerActivity.class);
                i.putExtra("url", LaLigaCornerActivity.this.getString(R.string.laliga_corner_madrid_video_url));
                startActivity(i);
            }
        });


        madridMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates are float literals, so the text appended below is Float.toString
                // output for each value.
                float lat = 40.448906F;
                float lng = -3.6918807F;
                // The coordinate text, for example "40.448906,-3.6918807", is percent-encoded by
                // Uri.encode, so the comma becomes %2C. It is then prefixed with "q=" and parsed
                // into the Uri.
                Uri gmmIntentUri = Uri.parse("q=" + Uri.encode(new StringBuilder().append(lat).append(",").append(lng).toString()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Restricting the Intent to the Google Maps package means resolveActivity finds a
                // match only if that app is installed.
                mapIntent.setPackage("com.google.android.apps.maps");
                // If no installed activity handles the package-restricted Intent, the else branch
                // is taken instead of letting startActivity throw ActivityNotFoundException.
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    // Fallback builds a Google Maps web directions URL with the raw, unencoded
                    // "lat,lng" as destination and opens it with a plain ACTION_VIEW. Any app that
                    // handles https URLs can receive it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("https://www.google.com/maps/dir/?api=1&destination=").append(lat).append(",").append(lng).toString())));
                }
            }
        });

        // Barcelona detail toggle, same pairing as Madrid.
        barcaLessInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                barcaLessInfo.setVisibility(View.GONE);
                barcaMoreInfo.setVisibility(View.VISIBLE);
            }
        });

        barcaMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                barcaMoreInfo.setVisibility(View.GONE);
                barcaLessInfo.setVisibility(View.VISIBLE);
            }
        });

        // Opens the player with the Barcelona video URL resource.
        barcaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LaLigaCornerActivity.this, RRSSPlayerActivity.class);
                i.putExtra("url", LaLigaCornerActivity.this.getString(R.string.laliga_corner_barca_video_url));
                startActivity(i);
            }
        });

        barcaMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same map flow as Madrid, only with these coordinates.
                float lat = 41.354736F;
                float lng = 2.0881782F;
                Uri gmmIntentUri = Uri.parse("q=" + Uri.encode(new StringBuilder().append(lat).append(",").append(lng).toString()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("https://www.google.com/maps/dir/?api=1&destination=").append(lat).append(",").append(lng).toString())));
                }
            }
        });

        // Sevilla detail toggle, same pairing as Madrid.
        sevillaLessInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sevillaLessInfo.setVisibility(View.GONE);
                sevillaMoreInfo.setVisibility(View.VISIBLE);
            }
        });

        sevillaMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sevillaMoreInfo.setVisibility(View.GONE);
                sevillaLessInfo.setVisibility(View.VISIBLE);
            }
        });

        // Opens the player with the Sevilla video URL resource.
        sevillaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LaLigaCornerActivity.this, RRSSPlayerActivity.class);
                i.putExtra("url", LaLigaCornerActivity.this.getString(R.string.laliga_corner_sevilla_video_url));
                startActivity(i);
            }
        });

        // Same map flow as Madrid: package-restricted Intent first, web directions URL if nothing
        // resolves.
        sevillaMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float lat = 37.388912F;
                float lng = -5.9844303F;
                Uri gmmIntentUri = Uri.parse("q=" + Uri.encode(new StringBuilder().append(lat).append(",").append(lng).toString()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("https://www.google.com/maps/dir/?api=1&destination=").append(lat).append(",").append(lng).toString())));
                }
            }
        });

        // Valencia detail toggle, same pairing as Madrid.
        valenciaLessInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valenciaLessInfo.setVisibility(View.GONE);
                valenciaMoreInfo.setVisibility(View.VISIBLE);
            }
        });

        valenciaMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valenciaMoreInfo.setVisibility(View.GONE);
                valenciaLessInfo.setVisibility(View.VISIBLE);
            }
        });

        // Opens the player with the Valencia video URL resource.
        valenciaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LaLigaCornerActivity.this, RRSSPlayerActivity.class);
                i.putExtra("url", LaLigaCornerActivity.this.getString(R.string.laliga_corner_valencia_video_url));
                startActivity(i);
            }
        });

        // Same map flow as Madrid with the Valencia coordinates.
        valenciaMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float lat = 39.469513F;
                float lng = -0.3723343F;
                Uri gmmIntentUri = Uri.parse("q=" + Uri.encode(new StringBuilder().append(lat).append(",").append(lng).toString()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("https://www.google.com/maps/dir/?api=1&destination=").append(lat).append(",").append(lng).toString())));
                }
            }
        });
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();

        // A non-empty title from the Intent is shown trimmed. An empty one, the default when no
        // extra was passed, selects the laliga_corners string resource.
        if (title.length() > 0)
            setTitle(title.trim());
        else
            setTitle(getResources().getString(R.string.laliga_corners));

    }

    @Override
    public String getAnalyticsMajorString() {
        // TextUtils.isEmpty is true for both null and "", so either case returns the
        // analytics_res_major_laliga_corner resource; otherwise the caller-supplied value is
        // returned unchanged.
        return TextUtils.isEmpty(this.analyticsMajorResource) ? getResources().getString(R.string.analytics_res_major_laliga_corner) : analyticsMajorResource;
    }
}
