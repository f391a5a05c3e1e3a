package co.fentetia.views.spinner

import android.widget.SpinnerAdapter

/**
 * Adds nothing to SpinnerAdapter; it only carries the item type T.
 */
interface BaseSpinnerAdapter<T> : SpinnerAdapter
