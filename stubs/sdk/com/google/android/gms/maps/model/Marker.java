// Stand-in for Google Maps (com.google.android.gms:play-services-maps), not served by the registry here,
// with only the members the app calls.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;
    private final MarkerOptions options;

    /** map: the markers of the map that holds this one. */
    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    /**
     * Only drops this marker from the list handed in; there is no drawn map to clear.
     */
    public void remove() {
        map.remove(this);
    }
}
