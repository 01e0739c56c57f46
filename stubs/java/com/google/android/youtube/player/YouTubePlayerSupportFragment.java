// Stand-in for the YouTube Android Player API (no registry serves it). The real fragment binds to
// the YouTube app's player service; this machine has none, so initialize answers SERVICE_MISSING
// once the fragment is added, and the app falls back to opening the video elsewhere.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayer.OnInitializedListener listener;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.listener = listener;
        if (isAdded()) answer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        answer();
    }

    private void answer() {
        if (listener == null) return;
        YouTubePlayer.OnInitializedListener l = listener;
        listener = null;
        l.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
    }
}
