/*
 * Robolectric test of CountrySelectionActivity. The activity opens with ES passed as the selected
 * country and 11 countries listed, and typing "ital" in the search box narrows the list to one.
 * Clicking that row must finish the activity with result code 3 and put the picked Country, whose
 * id is IT, in the SELECT_COUNTRY extra.
 */
package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belravel.lfp.accounts.activities.CountrySelectionActivity;
import com.belravel.lfp.accounts.data.Country;

import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.zenvivex.gi.main.R;

/** Job 2 (accounts): the country picker lists the countries, filters them and returns the pick. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class CountryJobTest {

    @Test
    public void searchesAndReturnsThePickedCountry() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CountrySelectionActivity.class)
                .putExtra(CountrySelectionActivity.EXTRA_SELECTED_COUNTRY, "ES");
        CountrySelectionActivity activity = Robolectric.buildActivity(CountrySelectionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.avet_search_country_recyclerview);
        assertEquals(11, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.avet_search_country_text_input)).setText("ital");
        // Idling lets filtering posted to the main looper finish before the count is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Laying out the list creates its row, so getChildAt(0) exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(3, shadowOf(activity).getResultCode());
        // The result intent carries the pick as a Serializable, which is cast back to Country.
        Country picked = (Country) shadowOf(activity).getResultIntent().getSerializableExtra("SELECT_COUNTRY");
        assertEquals("IT", picked.getmCountryId());
    }
}
