/*
 * Turns the section name carried by a notification into the fragment to show, then replaces the
 * navigation content area with it. A null, empty or unrecognised name falls back to
 * CompetitionFragment. The Sportium section also falls back to CompetitionFragment when
 * ContentManager.INSTANCE.inSpain returns false.
 */
package com.gi.lfp.manager;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gi.lfp.fragment.CompetitionFragment;
import com.gi.lfp.fragment.CompetitionFragmentClassificationStats;
import com.gi.lfp.fragment.ImageGalleryWithTitleFragment;
import com.gi.lfp.fragment.InnerWebViewFragment;
import com.gi.lfp.fragment.MyTeamListFragment;
import com.gi.lfp.fragment.NewsListFragment;
import com.gi.lfp.fragment.SportiumFragment;

import es.zenvivex.gi.main.R;

public enum PushManager {
    INSTANCE;

    public void determineSectionToOpen(String sectionToOpen,
            Activity activity, FragmentManager fragmentManager) {
        
        // Determine section to open for the notification
        Fragment mContent;
        
        if(sectionToOpen == null || sectionToOpen.equals("")){
            mContent = new CompetitionFragment();
        }else{
            //Check the fragment to open associated to the notification and create the new fragment
            if (sectionToOpen.equals("CompetitionFragment")) {
                mContent = new CompetitionFragment();
            } else if (sectionToOpen.equals("NewsListFragment")) {
                mContent = new NewsListFragment();
            } else if (sectionToOpen.equals("SportiumFragment")) {
                if (ContentManager.INSTANCE.inSpain(activity)) {
                    mContent = new SportiumFragment();
                } else {
                    mContent = new CompetitionFragment();
                }
            } else if (sectionToOpen.equals("MyTeamListFragment")) {
                mContent = new MyTeamListFragment();
            } else if (sectionToOpen.equals("ImageGalleryWithTitleFragment")) {
                mContent = new ImageGalleryWithTitleFragment();
            } else  if (sectionToOpen.equals("PromocionesFragment")) {
                // The promotions page is a generic web-view fragment. Its address comes from the
                // loaded config and is passed under the key url.
                Bundle args = new Bundle();
                args.putString("url", DataManager.INSTANCE.getConfig().getUrlsData().getURLPromociones());
                mContent = new InnerWebViewFragment();
                mContent.setArguments(args);
            } else if (sectionToOpen.equals("standingsLaLigaStats")) {
                mContent = new CompetitionFragmentClassificationStats();
            } else {
                mContent = new CompetitionFragment();
            }
        }

        // Without a fragment manager the fragment is built but never shown. commit only schedules
        // the replace, which takes effect on a later pass of the main thread.
        if (fragmentManager != null)
            fragmentManager.beginTransaction()
                    .replace(R.id.navigation_content, mContent).commit();

    }
}
