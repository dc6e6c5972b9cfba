/*
 * Reacts to a city picked in the registration form's city spinner. The picked city's townships are
 * stored on RegisterActivity and given to the township spinner's adapter, which then redraws. A
 * selection counts only once the activity's cities list is loaded.
 */
package com.bit.obtano.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import app.ui.list.TextListAdapter;

/**
 * City spinner of the registration form: choosing a city shows that city's townships in the
 * township spinner and makes them the list the form reads the chosen township from.
 */
public final class CitySpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final RegisterActivity activity;
    public final TextListAdapter townshipAdapter;

    public CitySpinnerSelectionListener(RegisterActivity activity, TextListAdapter townshipAdapter) {
        this.activity = activity;
        this.townshipAdapter = townshipAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With no list yet, or a position outside it, the township spinner keeps what it shows.
        if (activity.cities == null || position < 0 || position >= activity.cities.size()) {
            return;
        }
        activity.townships = activity.cities.get(position).getTownships();
        // The adapter gets the same list the activity keeps, so both index the same townships.
        townshipAdapter.items = activity.townships;
        townshipAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // the previous city's townships stay
    }
}
