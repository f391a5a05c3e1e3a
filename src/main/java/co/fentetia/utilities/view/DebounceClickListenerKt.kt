@file:JvmName("DebounceClickListenerKt")

package co.fentetia.utilities.view

import android.view.View

/**
 * The lambda runs inside a click listener wrapped by the debouncer; this replaces any
 * existing click listener on the view.
 */
fun View.setDebounceClickListener(clickListener: () -> Unit) =
    setOnClickListener(
        DebounceClickListener(
            View.OnClickListener {
                clickListener()
            }
        )
    )
