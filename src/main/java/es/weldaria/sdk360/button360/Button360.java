/*
 * An image view that asks the server which actions to offer for a button id and event, downloads
 * their icons, then appears with a bounce. It starts invisible and stays hidden on a request error
 * or when no icon downloads. With one action, that action's icon replaces the default image and a
 * tap runs it directly. With several, a Button360Controller fans them out on tap. Choosing an
 * action stores it in a static field shared by all instances and opens SDK360Activity hosting the
 * splash fragment, with the event passed as JSON.
 */
package es.weldaria.sdk360.button360;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import com.google.gson.Gson;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.button360.asynctasks.ActionsDownloader;
import es.weldaria.sdk360.button360.network.Button360Response;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;

import java.util.ArrayList;

public final class Button360 extends ImageView implements Button360Controller.OnActionClicked {

    public static final String FRAGMENTS_FOLDER = "es.weldaria.sdk360.sdk.fragments.";
    public static final String TAG_BUTTON_EVENT = "BUTTON360_TAG_EVENT";
    public static final String TAG_BUTTON_GROUP_SCREEN_ID = "BUTTON360_TAG_GROUP_SCREEN_ID";
    public static final String TAG_BUTTON_SCREEN_ID = "BUTTON360_TAG_SCREEN_ID";

    private LaLiga360.Event buttonEvent;

    private String buttonId;

    private Button360Controller button360Controller;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            button360Controller.open();
        }
    };

    /**
     * Last action chosen from any Button360; shared process-wide and overwritten on each click.
     */
    public static Button360Action action;

    public Button360(Context context) {
        super(context);
        init();
    }

    public Button360(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Button360(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Kept hidden until load() receives at least one action whose icon downloaded.
        setVisibility(INVISIBLE);

        setImageResource(R.drawable.button_360_txt);
        setAdjustViewBounds(true);

        //Max width: 76dp
        setMaxWidth((int)(76 * getContext().getResources().getDisplayMetrics().density));
    }

    public boolean isOpened() {
        return button360Controller != null && button360Controller.isOpened();
    }

    public void open() {
        if (button360Controller != null) {
            button360Controller.open();
        }
    }

    public void close() {
        if (button360Controller != null) {
            button360Controller.close();
        }
    }

    /**
     * The event is serialized with Gson and sent with the id. On success the server's event
     * replaces the one passed in, so later clicks forward the server's version.
     */
    public void load(String buttonId, LaLiga360.Event evento) {

        this.buttonId = buttonId;
        this.buttonEvent = evento;

        Gson gson = new Gson();
        String eventJSON = gson.toJson(evento);


        LaLiga360.Button360.requestActionsForButton(this.buttonId, eventJSON, new LaLiga360.Button360.Button360ActionsResponseCallback() {
            @Override
            public void success(final Button360Response actionsResponse) {
                buttonEvent = actionsResponse.event;

                new ActionsDownloader(getContext(), actionsResponse.buttons, new ActionsDownloader.OnActionsDownloaded() {
                    @Override
                    public void downloaded(Bitmap[] bitmaps) {
                        ArrayList<Button360Action> actions = new ArrayList<>();
                        // Sized for every server action but filled compactly from index 0, so
                        // trailing slots stay null when icons are missing; e.g. bitmaps [a, null,
                        // c] keep actions 0 and 2 with icons [a, c, null].
                        Bitmap[] actionsIcons = new Bitmap[actionsResponse.buttons.size()];

                        for (int i = 0; i < bitmaps.length; i++) {

                            // Sometimes some of the bitmaps couldn't be downloaded.
                            // That conditional avoid to add null bitmap to the icons array.
                            if (bitmaps[i] != null) {
                                actions.add(actionsResponse.buttons.get(i));
                                actionsIcons[actions.size() - 1] = bitmaps[i];
                            }
                        }

                        loadActions(actions, actionsIcons);
                    }
                });
            }

            @Override
            public void error() {
                setVisibility(INVISIBLE);
            }
        });
    }

    /**
     * Zero actions hide the button. One action shows its icon and runs it on tap. More than one
     * hands the list to a new controller, which opens on tap.
     */
    private void loadActions(ArrayList<Button360Action> actions, Bitmap[] icons) {
        if (actions.isEmpty()) {
            setVisibility(INVISIBLE);
            return;
        }
        if (actions.size() > 1) {
            setOnClickListener(onClickListener);

            button360Controller = new Button360Controller(this, actions, icons);
            button360Controller.setOnActionClicked(this);

        }else{
            // icons[0] is non-null here because the first kept action always has its icon in slot
            // 0.
            setImageBitmap(icons[0]);

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Button360.this.onClick(actions.get(0));
                }
            });
        }

        // Starting at zero scale lets the bounce animation grow the button to full size over 500
        // ms.
        setScaleX(0);
        setScaleY(0);

        setVisibility(VISIBLE);

        animate().scaleX(1).scaleY(1).setInterpolator(new BounceInterpolator()).setDuration(500).start();
    }

    /**
     * Shared handler for the single-action tap and for taps forwarded by the controller.
     */
    @Override
    public void onClick(final Button360Action action) {

        this.setAction(action);

        String fragmentName = FRAGMENTS_FOLDER + "FragmentSplash360";

        Gson gson = new Gson();
        String eventJson = gson.toJson(buttonEvent);

        Bundle b = new Bundle();
        b.putString("event", eventJson);

        final Intent intent = new Intent(getContext(), SDK360Activity.class);
        intent.putExtra("hostFragment", fragmentName);
        intent.putExtra("hostFragmentArgs", b);

        // If the activity cannot start, action.action is treated as a package name. That app is
        // launched first; if that launch fails too, its Play Store page opens in a browser.
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            try {
                getContext().startActivity(getContext().getPackageManager().getLaunchIntentForPackage(action.action));
            } catch (Exception e1) {
                Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=" + action.action);
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                // NEW_TASK lets the browser start even when the context is not an activity.
                launchBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(launchBrowser);
            }
        }
    }

    public static Button360Action getAction() {
        return action;
    }

    public static void setAction(Button360Action action) {
        Button360.action = action;
    }
}
