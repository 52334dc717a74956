// Stand-in for Places (com.google.android.libraries.places:places), not served by the registry here,
// with only the members the app calls.
// The autocomplete screen is not rebuilt; a result intent carries the place as "lat"/"lng" extras.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    public static Place getPlaceFromIntent(Intent intent) {
        if (!intent.hasExtra("lat") || !intent.hasExtra("lng")) {
            return new Place(null);
        }
        return new Place(new LatLng(intent.getDoubleExtra("lat", 0), intent.getDoubleExtra("lng", 0)));
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        /**
         * Only the mode name goes into the intent; the fields list and the context go unused,
         * unlike the library's builder.
         */
        public Intent build(Context context) {
            return new Intent("com.google.android.libraries.places.widget.AUTOCOMPLETE")
                    .putExtra("mode", mode.name());
        }
    }
}
