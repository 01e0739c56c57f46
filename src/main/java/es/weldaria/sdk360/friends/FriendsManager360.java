package es.weldaria.sdk360.friends;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;

/**
 * Opens the friends screen, which invites friends with the given texts.
 */
public class FriendsManager360 {

    public static final String FRAGMENTS_FOLDER = "es.weldaria.sdk360.friends.fragments.";

    private static FriendsManager360 instance;

    public static FriendsManager360 getInstance(Context context) {
        if (instance == null) {
            instance = new FriendsManager360();
        }
        return instance;
    }

    /**
     * header and body make the invitation text that FragmentFriends360 reads from the intent.
     */
    public void launchFriends(Activity activity, String header, String body) {
        Intent intent = new Intent(activity, SDK360Activity.class);
        intent.putExtra(SDK360Activity.HOST_FRAGMENT_TAG, FRAGMENTS_FOLDER + "FragmentFriends360");
        intent.putExtra("header", header);
        intent.putExtra("body", body);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_no_anim);
    }
}
