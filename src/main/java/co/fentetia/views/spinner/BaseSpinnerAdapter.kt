package co.fentetia.views.spinner

import android.widget.SpinnerAdapter

/**
 * A SpinnerAdapter of items of type T that its owner refills.
 */
interface BaseSpinnerAdapter<T> : SpinnerAdapter {
    override fun getItem(position: Int): T?

    fun clear()

    fun addAll(collection: Collection<T>)

    fun notifyDataSetChanged()
}
