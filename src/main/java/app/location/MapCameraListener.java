/*
 * Serves a map activity both as a camera-move listener and as the success callback of a task that
 * yields a Location. On success it centers the map at zoom 14, preferring the activity's stored
 * location details over the reported fix, and then refreshes the current marker. Camera moves only
 * refresh that marker. A null Location leaves the map untouched.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.elmerio.controller.activities.MapActivity;
import com.elmerio.model.MapLocation;

import app.util.AppHelpers;

public final class MapCameraListener implements GoogleMap.OnCameraMoveListener, OnSuccessListener {
    public final MapActivity activity;

    @Override
    public final void onSuccess(Object obj) {
        MapActivity this$0 = this.activity;
        Location location = (Location) obj;
        int defaultValue = MapActivity.defaultValue;
        AppHelpers.checkNotNullParameter(this$0, "this$0");
        if (location != null) {
            MapLocation mapLocation = this$0.getLocationDetails$app_automation_appRelease();
            LatLng latLng = null;
            if (mapLocation != null) {
                Double lat = mapLocation.getLat();
                Double lng = mapLocation.getLng();
                // Both coordinates must be non-null; for example, lat 30.0 with a null lng leaves
                // latLng null, so the device fix is used instead.
                if (lat != null && lng != null) {
                    latLng = new LatLng(lat.doubleValue(), lng.doubleValue());
                }
            }
            if (latLng != null) {
                GoogleMap googleMap = this$0.getGoogleMap();
                // With no GoogleMap the camera stays where it is, but the marker is still updated.
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
                }
                this$0.updateCurrentMarker();
            } else {
                this$0.moveCamera(location.getLatitude(), location.getLongitude(), 14.0f);
                this$0.updateCurrentMarker();
            }
        }
    }

    public MapCameraListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {
        BaseMapActivity this$0 = this.activity;
        int defaultValue = MapActivity.defaultValue;
        AppHelpers.checkNotNullParameter(this$0, "this$0");
        this$0.updateCurrentMarker();
    }
}
