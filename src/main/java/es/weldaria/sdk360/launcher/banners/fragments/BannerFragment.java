/*
 * Shows a list of banners as pages of a ViewPager with a row of dot indicators under them, and
 * passes clicks on any page to a listener set from outside. newInstance puts the list into the
 * fragment arguments, wrapped with Parceler. onViewCreated unwraps it and builds one
 * BannerPageFragment per position, with this fragment as the click listener of each. When there
 * are two or more banners it also adds one dot per banner, with the first dot selected. Each page
 * change calls activeIndicator, which moves the selected drawable to the dot of the new page.
 */
package es.weldaria.sdk360.launcher.banners.fragments;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import es.weldaria.sdk360.R;
import es.weldaria.sdk360.launcher.banners.models.Banner;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Fragmento que contiene el paginador de banners
 */

public class BannerFragment extends Fragment implements BannerPageFragment.OnBannerClickListener {

    /**
     * The list travels in the arguments rather than in a field, so the fragment can be rebuilt
     * from it when the system recreates it.
     */
    public static BannerFragment newInstance(ArrayList<Banner> _argument) {
        BannerFragment bannerFragment = new BannerFragment();
        Bundle argument = new Bundle();
        argument.putParcelable("banners", Parcels.wrap(_argument));
        bannerFragment.setArguments(argument);
        return bannerFragment;
    }

    private ArrayList<Banner> banners;
    private ViewPager viewPager;
    /**
     * Stays empty when there is only one banner, because indicators are created only for lists of
     * two or more.
     */
    private List<ImageView> viewIndicators = new ArrayList<>();

    private Drawable selectorSelected;
    private Drawable selectorUnSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.banner_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        banners = Parcels.unwrap(getArguments().getParcelable("banners"));

        // Without a list, neither the pager nor the indicators are set up, and the layout stays as
        // inflated.
        if (banners != null) {
            viewPager = (ViewPager) view.findViewById(R.id.viewPager);
            // The pager uses the child fragment manager, so the page fragments belong to this
            // fragment; getItem builds a page only when the manager holds none for that position.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    BannerPageFragment bannerPageFragment = BannerPageFragment.newInstance(banners.get(position));
                    bannerPageFragment.setOnBannerClickListener(BannerFragment.this);
                    return bannerPageFragment;
                }

                @Override
                public int getCount() {
                    return banners.size();
                }
            });

            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    activeIndicator(position);
                }
            });

            Resources res = getResources();
            selectorSelected = ResourcesCompat.getDrawable(res, R.drawable.sdk360_ico_paginador_on, null);
            selectorUnSelected = ResourcesCompat.getDrawable(res, R.drawable.ico_paginador, null);

            LinearLayout indicators = (LinearLayout) view.findViewById(R.id.indicators_container);
            // A single banner gets no dot at all. With two or more, dot i gets the selected
            // drawable only when i is 0, matching the pager's starting page.
            if (banners.size() > 1)
                for (int i = 0; i < banners.size(); i++) {
                    ImageView imageView = createIndicator(i);
                    imageView.setImageDrawable(i == 0 ? selectorSelected : selectorUnSelected);
                    viewIndicators.add(imageView);
                    indicators.addView(imageView);
                }
        }
    }

    /**
     * First resets every dot to unselected, then marks the one at index; index must fall within
     * the indicator list.
     */
    public void activeIndicator(int index) {
        for (ImageView imageView : viewIndicators) {
            imageView.setImageDrawable(selectorUnSelected);
        }
        viewIndicators.get(index).setImageDrawable(selectorSelected);
    }

    private ImageView createIndicator(int position) {
        ImageView indicator = new ImageView(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every dot except the first gets a 20 px left margin, in raw pixels, which spaces the
        // dots apart.
        if (position > 0)
            lp.setMargins(20, 0, 0, 0);
        indicator.setLayoutParams(lp);
        indicator.setAdjustViewBounds(true);
        indicator.setScaleType(ImageView.ScaleType.FIT_CENTER);

        return indicator;
    }

    /**
     * A plain field, so it is not kept when the fragment is recreated; it stays null until
     * setOnBannerClickListener is called again.
     */
    private BannerPageFragment.OnBannerClickListener onBannerClickListener;

    public void setOnBannerClickListener(BannerPageFragment.OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    @Override
    public void bannerClick(Banner banner) {
        if (onBannerClickListener != null)
            onBannerClickListener.bannerClick(banner);
    }
}
