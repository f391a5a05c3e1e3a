package co.fentetia.legacy.cards.maintenance.presentation

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import co.fentetia.common.mvvm.ext.observe

/**
 * The observe form that the maintenance card calls on itself (its older base card, a lifecycle owner, is in no file):
 * with the lifecycle of the screen that holds the card. Kept in the card's package so that cards which are lifecycle
 * owners keep the one shared form.
 */
internal fun <T> View.observe(liveData: LiveData<T>, function: (T) -> Unit) = findViewTreeLifecycleOwner()!!.observe(liveData, function)
