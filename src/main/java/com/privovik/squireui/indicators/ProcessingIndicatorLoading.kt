package com.privovik.squireui.indicators

/** Callers' call form for the loading property. */
fun ProcessingIndicator.setLoading(loading: Boolean) {
    this.loading = loading
}
