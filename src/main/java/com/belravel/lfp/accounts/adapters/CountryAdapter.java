/*
 * Displays Country rows in a RecyclerView, draws the selected country with a highlight colour and
 * bold font, and reports taps to a CountrySelect listener. Two lists are kept: the full list set
 * by the constructor or updateData, and the filtered list that binding and item counts actually
 * read. getFilter narrows the full list by a case-insensitive substring of each country name,
 * publishes the result as the filtered list, and redraws every row.
 */
package com.belravel.lfp.accounts.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.util.FontService;
import com.belravel.lfp.accounts.data.Country;
import com.belravel.lfp.accounts.listener.CountrySelect;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context context;
    private ArrayList<Country> countryArrayList;
    /**
     * Rows currently shown; it is the very same list object as countryArrayList until a non-empty
     * query replaces it.
     */
    private ArrayList<Country> countryFilteredList;
    private CountrySelect listener;
    /**
     * Index handed to updateData, with -1 meaning no country was found to preselect.
     */
    private int currentSelection = -1;

    public CountryAdapter(ArrayList<Country> countryArrayList, Context context, CountrySelect listener) {
        this.countryArrayList = countryArrayList;
        this.countryFilteredList = countryArrayList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.avet_country_item, parent, false);
        return new CountryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the filtered list, so after filtering it no longer equals the country's
        // index in the full list.
        final Country country = countryFilteredList.get(position);
        CountryItemViewHolder cholder = (CountryItemViewHolder) holder;
        cholder.name.setText(country.getmCountryName());
        // The highlight depends only on the Country's own selected flag, which the hosting screen
        // sets before calling updateData.
        if(country.isSelected()) {
            cholder.name.setBackgroundColor(context.getResources().getColor(R.color.country_selected_bg));
            cholder.name.setTypeface(FontService.primaryBold());
        } else {
            cholder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            cholder.name.setTypeface(FontService.primaryRegular());
        }
        // A fresh click listener is attached on every bind, so a recycled row reports the country
        // it shows now rather than an earlier one.
        cholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCountrySelect(country);
            }
        });
    }

    @Override
    public int getItemCount() {
        return countryFilteredList == null ? 0 : countryFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call. Android's Filter runs performFiltering on a worker
        // thread and publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Country> resultList;

                // An empty query returns the full list object itself, not a copy.
                if (TextUtils.isEmpty(charSequence)) {
                    resultList = countryArrayList;
                } else {
                    ArrayList<Country> filteredList = new ArrayList<>();
                    String filterString = charSequence.toString();
                    for (Country dataBDO : countryArrayList) {
                        // Both sides are lower-cased, so typing "an" or "AN" matches both "France"
                        // and "Andorra".
                        if (dataBDO.getmCountryName().toLowerCase().contains(filterString.toLowerCase())) {
                            filteredList.add(dataBDO);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Replaces the shown list and redraws every row, since row positions may have
                // shifted.
                countryFilteredList = (ArrayList<Country>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class CountryItemViewHolder extends RecyclerView.ViewHolder{

        TextView name;

        public CountryItemViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.avet_country_name);
        }
    }

    public void updateData(
            ArrayList<Country> countryArrayList,
            int currentSelection
    ) {
        // Both lists are reset to the new data, so an earlier filter is dropped until the search
        // text next changes.
        this.countryArrayList = countryArrayList;
        this.countryFilteredList = countryArrayList;
        this.currentSelection = currentSelection;
        notifyDataSetChanged();
    }
}
