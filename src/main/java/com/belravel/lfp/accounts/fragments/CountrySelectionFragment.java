/*
 * Runs the country step of onboarding. It shows the searchable country list from the bundled XML
 * and preselects the default country from the terms-and-conditions config. A tapped country is
 * stored on the profile, or the user can skip the step. The hosting activity must implement
 * LFPOnboardingFlow and OnboardingSpinnerActions, because onAttach casts it to both. onResume
 * reports SELECT_COUNTRY to the host, and both a tap and the skip link end onboarding through it.
 * The list, search filter and highlighting use the same CountryAdapter as the activity screen.
 */
package com.belravel.lfp.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.lfp.accounts.adapters.CountryAdapter;
import com.belravel.lfp.accounts.data.Countries;
import com.belravel.lfp.accounts.data.Country;
import com.belravel.lfp.accounts.listener.CountrySelect;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.lfp.onboarding.listener.OnboardingSpinnerActions;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class CountrySelectionFragment extends Fragment implements CountrySelect {

    TextInputEditText searchText;
    TextView skip;
    RecyclerView countryListRecyclerView;
    Countries countriesObj;
    CountryAdapter adapter;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the layout
     * manager, adapter and XML load below get a context.
     */
    private Context mContext;
    /**
     * Cast from the host activity in onAttach and nulled in onDetach, so it is usable only between
     * those two callbacks.
     */
    private LFPOnboardingFlow mOnboardingFlow;
    private OnboardingSpinnerActions spinnerActions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.avet_country_selection, container, false);
        searchText = view.findViewById(R.id.avet_search_country_text_input);
        countryListRecyclerView = view.findViewById(R.id.avet_search_country_recyclerview);
        skip = view.findViewById(R.id.skip);
        // The fragment shows the skip link so the user can finish onboarding without choosing a
        // country.
        skip.setVisibility(View.VISIBLE);
        countryListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CountryAdapter(new ArrayList<>(), mContext, CountrySelectionFragment.this);
        countryListRecyclerView.setAdapter(adapter);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnboardingFlow.completeOnboarding();
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reruns the adapter filter with the full current text after each edit.
                adapter.getFilter().filter(searchText.getText().toString());
            }
        });
        // populateViews must run after the adapter and layout manager are set, because it fills
        // the adapter and scrolls the list.
        populateViews();
        return view;
    }

    public static Fragment newInstance() {
        return new CountrySelectionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each cast throws ClassCastException if the host activity does not implement that
        // interface.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        spinnerActions = (OnboardingSpinnerActions) getActivity();
        mContext = context;
    }

    protected void populateViews() {
        countriesObj = new Countries(NodeFactory.nodeFromRawXmlResource(mContext, R.raw.countries));
        // The default country from the shared terms config decides which row starts highlighted.
        String selectedCountry = TermsConditionsConfigSingleton.INSTANCE
                .getConfig().getDefaultCountry();
        Log.d("Country_select", "populateViews() called country ["
                + selectedCountry + "]");
        // A result of -1 leaves every row plain and skips the scroll. Otherwise the country is
        // flagged before updateData so the adapter draws it in bold with the highlight colour.
        final int position = countriesObj.getCountryPosition(selectedCountry);
        if(position > -1) {
            countriesObj.countries.get(position).setSelected(true);
        }
        adapter.updateData(countriesObj.countries, position);
        if(position > -1) {
            countryListRecyclerView.getLayoutManager().scrollToPosition(position);
        }
    }
    private Observable<Countries> getCountriesObservable() {
        // Deferred OkHttp and Gson load of the country JSON, run only when subscribed. A
        // non-successful response yields null, and exceptions from execute reach the subscriber as
        // errors.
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
    public void onDetach() {
        super.onDetach();
        mOnboardingFlow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state is reported on every resume, so the host sees SELECT_COUNTRY again whenever
        // this step comes back to the foreground.
        mOnboardingFlow.setState(LFPOnboardingState.SELECT_COUNTRY);
    }

    @Override
    public void onCountrySelect(Country country) {
        // Stores the tapped country's id on the profile before ending onboarding; the skip link
        // ends onboarding without this update.
        BelravelAccountManager.updateDSPProfileCountry(country.mCountryId);
        mOnboardingFlow.completeOnboarding();
    }

}
