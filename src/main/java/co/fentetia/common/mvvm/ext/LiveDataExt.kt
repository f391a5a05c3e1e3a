package co.fentetia.common.mvvm.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Lifecycle related extensions.
 */

fun <T> View.observeInView(liveData: LiveData<T>, function: (T) -> Unit) {
    // The cast throws ClassCastException if this view is not also a LifecycleOwner.
    liveData.observe(this as LifecycleOwner, Observer { function(it) })
}

/**
 * A null liveData is skipped silently, so nothing is observed.
 */
fun <T> Fragment.observeNullableInFragment(liveData: LiveData<T>?, function: (T) -> Unit) {
    liveData?.observe(viewLifecycleOwner, Observer { function(it) })
}

fun <T> FragmentActivity.observeNullableInActivity(liveData: LiveData<T>?, function: (T) -> Unit) {
    liveData?.observe(this, Observer { function(it) })
}

/**
 * viewLifecycleOwner throws if the fragment has no view, so call this while the view exists.
 * Observation then ends with the view.
 */
fun <T> Fragment.observeInFragment(liveData: LiveData<T>, function: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer { function(it) })
}

fun <T> FragmentActivity.observeInActivity(liveData: LiveData<T>, function: (T) -> Unit) {
    liveData.observe(this, Observer { function(it) })
}

/**
 * Sets the receiver to true while [block] runs and back to false when it ends.
 */
suspend fun <T> MutableLiveData<Boolean>.withProgress(block: suspend () -> T): T {
    // This sets value directly, so it must run on the main thread. The value returns to false even
    // if block throws or is cancelled.
    value = true
    try {
        return block()
    } finally {
        value = false
    }
}

/** [observe] with the owner passed in, under the holder's name that bill pay's number entry calls it by. */
object LiveDataExt {
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, function: (T) -> Unit) = owner.observe(liveData, function)
}

/** The form that the home cards list calls: [observeInFragment]. */
fun <T> Fragment.observeFragmentLiveData(liveData: LiveData<T>, function: (T) -> Unit) = observeInFragment(liveData, function)

/** Every value that [liveData] takes, null included, while the fragment's view exists. */
fun <T> Fragment.observeFragmentLiveDataValues(liveData: LiveData<T>, function: (T) -> Unit) = observeInFragment(liveData, function)
