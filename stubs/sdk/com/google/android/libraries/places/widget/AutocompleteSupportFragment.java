// Stand-in for Places (com.google.android.libraries.places:places), not served by the registry here,
// with only the members the app calls.
// Shows an empty search bar; no place search is made.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private List<Place.Field> placeFields;
    private PlaceSelectionListener listener;
    private AutocompleteActivityMode mode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Fields and mode are kept but never read in this stub.
     */
    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        placeFields = fields;
        return this;
    }

    /**
     * The listener is only kept: neither onPlaceSelected nor onError is ever called here.
     */
    public void setOnPlaceSelectedListener(PlaceSelectionListener placeSelectionListener) {
        listener = placeSelectionListener;
    }

    public AutocompleteSupportFragment setActivityMode(AutocompleteActivityMode activityMode) {
        mode = activityMode;
        return this;
    }
}
