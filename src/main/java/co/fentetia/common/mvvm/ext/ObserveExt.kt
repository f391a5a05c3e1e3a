package co.fentetia.common.mvvm.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

/**
 * Calls [function] with each value of [liveData] while this owner is at least started. A fragment
 * that has its view observes with the view's lifecycle, so observation ends with the view.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, function: (T) -> Unit) {
    val owner = if (this is Fragment && view != null) viewLifecycleOwner else this
    liveData.observe(owner, Observer { function(it) })
}

/**
 * The same as [observe], for the event LiveData (SingleLiveEvent) of a view model.
 */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<T>, function: (T) -> Unit) {
    observe(liveData, function)
}

/**
 * Finishes the activity when the view model sends its finish event.
 */
fun FragmentActivity.observeFinishEvent(withFinishEvent: WithFinishEvent) {
    observe(withFinishEvent.finishEvent) { finish() }
}

/**
 * [observeFinishEvent] under the name that the activities call it by.
 */
fun FragmentActivity.withFinishEvent(withFinishEvent: WithFinishEvent) = observeFinishEvent(withFinishEvent)
