package es.zenvivex.gi.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.slidinglayer.SlidingLayer;

/**
 * What the fragments' action bar code needs of their host activity: its custom bar view, the
 * competition selector layer, its inflater and its fragment manager.
 */
public interface ILfpActionBarActivity {

	View getSupportActionBarCustomView();

	SlidingLayer getCompetitionSelector();

	LayoutInflater getLayoutInflater();

	FragmentManager getSupportFragmentManager();
}
