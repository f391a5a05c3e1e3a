/*
 * Observes a LiveData for a lifecycle owner, calling the observer only for values that are not
 * null.
 */
package co.fentetia.loctierone.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) =
    observe(owner) { it?.let(observer) }
