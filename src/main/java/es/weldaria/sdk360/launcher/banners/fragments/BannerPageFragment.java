/*
 * Shows a single banner's picture and reports taps on the whole view to a listener. The banner
 * travels in the arguments through Parceler and is unwrapped in onViewCreated. Its picture is then
 * loaded with Picasso, and the root view's click handler calls the listener with that banner. When
 * no listener has been set, taps do nothing.
 */
package es.weldaria.sdk360.launcher.banners.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.launcher.banners.models.Banner;

import org.parceler.Parcels;

/**
 * Fragmento que contiene un banner individual
 */

public class BannerPageFragment extends Fragment implements View.OnClickListener {

    public static BannerPageFragment newInstance(Banner banner) {
        BannerPageFragment bannerPageFragment = new BannerPageFragment();
        Bundle argument = new Bundle();
        argument.putParcelable("banner", Parcels.wrap(banner));
        bannerPageFragment.setArguments(argument);
        return bannerPageFragment;
    }

    private Banner banner;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.banner_page_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The banner is read from the arguments rather than kept in a field, so it is still
        // available after the fragment is recreated; getPicture's value goes to Picasso unchanged.
        banner = Parcels.unwrap(getArguments().getParcelable("banner"));
        ImageView bannerView = (ImageView) view.findViewById(R.id.banner);

        Picasso.get()
                .load(banner.getPicture())
                .into(bannerView);
        view.setOnClickListener(this);
    }

    /**
     * Package-private and not saved with state; the parent BannerFragment sets it when it creates
     * the page.
     */
    OnBannerClickListener onBannerClickListener;

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onBannerClickListener != null)
            onBannerClickListener.bannerClick(banner);
    }

    /**
     * Implemented by BannerFragment, which forwards to FragmentLauncher360, so a tap travels up
     * both levels.
     */
    public interface OnBannerClickListener {
        void bannerClick(Banner banner);
    }
}
