/*
 * Routes three map and location events to the same AddNewAddressFragment. Camera movement
 * refreshes the marker. An OK result from the autocomplete screen moves the camera to the picked
 * place. A successful location lookup moves the camera to the device position. Holds no state
 * beyond the fragment reference.
 */
package address;

import android.content.Intent;
import android.location.Location;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.widget.Autocomplete;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;

public final class AddressLocationListener implements GoogleMap.OnCameraMoveListener, ActivityResultCallback<ActivityResult>, OnSuccessListener<Location> {
    public final AddNewAddressFragment fragment;

    public AddressLocationListener(AddNewAddressFragment addNewAddressFragment) {
        this.fragment = addNewAddressFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        AddNewAddressFragment fragment = this.fragment;
        Intent data = result.getData();
        // -1 is the OK result of the autocomplete screen
        if (result.getResultCode() == -1 && data != null) {
            // A place that carries no coordinates leaves the camera where it is.
            LatLng latLng = Autocomplete.getPlaceFromIntent(data).getLatLng();
            if (latLng != null) {
                fragment.moveCamera(latLng.latitude, latLng.longitude);
            }
        }
    }

    @Override
    public final void onCameraMove() {
        // Fires repeatedly while the camera moves, so the marker follows the map.
        this.fragment.updateMarker();
    }

    @Override
    public final void onSuccess(Location location) {
        // A null location, meaning no fix was found, is ignored.
        if (location != null) {
            this.fragment.moveCamera(location.getLatitude(), location.getLongitude());
        }
    }
}
