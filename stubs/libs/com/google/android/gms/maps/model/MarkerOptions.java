// Stand-in for Google Maps (see ../SupportMapFragment.java): what a marker added to the map will be.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /** The stand-in map places no windows, so the anchor changes nothing. */
    public MarkerOptions infoWindowAnchor(float u, float v) {
        return this;
    }
}
