// Stand-in for Places (com.google.android.libraries.places:places), not served by the registry here,
// with only the members the app calls.
package com.google.android.libraries.places.widget.model;

/**
 * Only OVERLAY here; the library also offers FULLSCREEN.
 */
public enum AutocompleteActivityMode { OVERLAY }
