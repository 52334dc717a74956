package app.model.marker;

/** Marker interface without members. */
public interface AppMarker {
}
