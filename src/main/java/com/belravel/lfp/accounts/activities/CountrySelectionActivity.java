/*
 * Shows a searchable list of countries parsed from a bundled XML resource, highlights and scrolls
 * to a country passed in by the caller, and returns the tapped country as the activity result.
 * Each edit in the search box is fed to the CountryAdapter filter, and the adapter calls
 * onCountrySelect when a row is tapped. ButterKnife binds the two views in onCreate, and the
 * stored Unbinder releases them in onDestroy.
 */
package com.belravel.lfp.accounts.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.lfp.accounts.adapters.CountryAdapter;
import com.belravel.lfp.accounts.data.Countries;
import com.belravel.lfp.accounts.data.Country;
import com.belravel.lfp.accounts.listener.CountrySelect;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class CountrySelectionActivity extends YinzMenuActivity implements CountrySelect {
    /**
     * Intent extra key for the country to preselect; its value is what
     * Countries.getCountryPosition looks up.
     */
    public static final String EXTRA_SELECTED_COUNTRY = "DSP User Account activity country selected";

    @BindView(R.id.avet_search_country_text_input)
    TextInputEditText searchText;
    @BindView(R.id.avet_search_country_recyclerview)
    RecyclerView countryListRecyclerView;
    Countries countriesObj;
    CountryAdapter adapter;
    Unbinder unbinder;
    private String selectedCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avet_country_selection);

        final Intent intent = getIntent();
        // Without the extra, selectedCountry stays null and is still passed to getCountryPosition
        // below.
        if(intent.hasExtra(EXTRA_SELECTED_COUNTRY)) {
            selectedCountry = intent.getStringExtra(EXTRA_SELECTED_COUNTRY);
        }

        // Binding must follow setContentView so the annotated views exist; the Unbinder is kept so
        // onDestroy can release them.
        unbinder = ButterKnife.bind(this);
        countryListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and is filled through updateData once the XML has
        // been parsed.
        adapter = new CountryAdapter(new ArrayList<>(), this, this);
        countryListRecyclerView.setAdapter(adapter);
        countriesObj = new Countries(NodeFactory.nodeFromRawXmlResource(this, R.raw.countries));
        // A position above -1 means the requested country was found. It is flagged as selected
        // before updateData so the adapter draws it highlighted, and the list then scrolls to it.
        // For example, a match at index 40 is highlighted and brought into view, while -1 leaves
        // every row plain and the list at the top.
        final int position = countriesObj.getCountryPosition(selectedCountry);
        if(position > -1) {
            countriesObj.countries.get(position).setSelected(true);
        }
        adapter.updateData(countriesObj.countries, position);
        if(position > -1) {
            countryListRecyclerView.getLayoutManager().scrollToPosition(position);
        }
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter reruns with the whole current text on every change, so clearing the
                // box brings back the full list.
                adapter.getFilter().filter(searchText.getText().toString());
            }
        });
    }

    @Override
    protected void populateViews() {
        super.populateViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the ButterKnife-bound fields after the activity is torn down, so the views are not
        // touched after this.
        unbinder.unbind();
    }

    private Observable<Countries> getCountriesObservable() {
        // Builds a deferred RxJava source that fetches the country JSON with OkHttp and parses it
        // with Gson only when subscribed. A non-successful HTTP status yields null, and an
        // exception thrown by execute reaches the subscriber as an error.
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder()
                    .url("https://assets.example/common/countries.json")
                    .build();
            Call call = OkConnectionFactory.getCachedClient().newCall(request);
            Response response = call.execute();
            if (response.isSuccessful()) {
                Countries countries = new Gson().fromJson(
                        response.body().string(), Countries.class
                );
                return countries;
            } else {
                return null;
            }
        });
    }

    @Override
    public void onCountrySelect(Country country) {
        Intent selectedCountry = new Intent();
        selectedCountry.putExtra("SELECT_COUNTRY", country);
        // Callers read the chosen Country from the SELECT_COUNTRY extra and must check for result
        // code 3.
        setResult(3, selectedCountry);
        finish();
    }

    @Override
    public String getAnalyticsMajorString() {
        return "SELECT_COUNTRY";
    }
}
