package com.talbevia.sadm

import android.view.ViewTreeObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

/**
 * Waits until both the map of [mapFragment] and the fragment's view are ready (the view laid out
 * with a size, which camera moves to bounds need), then hands the map to [callback] once.
 */
class OnMapAndViewReadyListener(
    private val mapFragment: SupportMapFragment,
    private val callback: OnGlobalLayoutAndMapReadyListener
) : ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    interface OnGlobalLayoutAndMapReadyListener {
        fun onMapReady(googleMap: GoogleMap?)
    }

    private var isViewReady = false
    private var googleMap: GoogleMap? = null

    init {
        val view = mapFragment.view
        if (view != null && view.width != 0 && view.height != 0) {
            isViewReady = true
        } else {
            view?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        }
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        fireCallbackIfReady()
    }

    override fun onGlobalLayout() {
        mapFragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        isViewReady = true
        fireCallbackIfReady()
    }

    private fun fireCallbackIfReady() {
        if (isViewReady && googleMap != null) {
            callback.onMapReady(googleMap)
        }
    }
}
