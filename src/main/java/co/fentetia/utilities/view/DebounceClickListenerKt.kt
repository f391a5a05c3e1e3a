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

// The same debounced click under the names that the screens call it by.
fun View.setOnDebounceClickListener(clickListener: () -> Unit) = setDebounceClickListener(clickListener)
fun View.setDebouncedClickListener(clickListener: () -> Unit) = setDebounceClickListener(clickListener)
fun View.setOnDebouncedClickListener(clickListener: () -> Unit) = setDebounceClickListener(clickListener)
infix fun View.debounceClick(clickListener: () -> Unit) = setDebounceClickListener(clickListener)
fun View.debounceClickListener(clickListener: () -> Unit) = setDebounceClickListener(clickListener)
fun View.onDebouncedClick(clickListener: () -> Unit) = setDebounceClickListener(clickListener)
fun View.onClick(clickListener: () -> Unit) = setDebounceClickListener(clickListener)
fun View.click(clickListener: () -> Unit) = setDebounceClickListener(clickListener)
fun View.setSafeClickListener(clickListener: () -> Unit) = setDebounceClickListener(clickListener)

/** [setDebounceClickListener] with the view passed in, as the bank selection's rows call it. */
@JvmName("setDebounceClickListenerOn")
fun setDebounceClickListener(view: View, clickListener: () -> Unit) = view.setDebounceClickListener(clickListener)
