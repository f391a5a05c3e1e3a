@file:JvmName("DebounceClickListenerKt")

package co.fentetia.utilities.view

import android.view.View

import co.fentetia.atlas.auth.permissions.PermissionsClickListener

/**
 * The lambda runs inside PermissionsClickListener wrapped by the debouncer; this replaces any
 * existing click listener on the view.
 */
fun View.setDebounceClickListener(clickListener: () -> Unit) =
    setOnClickListener(
        DebounceClickListener(
            PermissionsClickListener {
                clickListener()
            }
        )
    )
