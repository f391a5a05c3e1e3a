/*
 * Shows a binding's root, or hides it with GONE so it takes no layout space.
 */
@file:JvmName("ViewUtilsKt")

package co.fentetia.common.utils.presentation

import android.view.View

import androidx.viewbinding.ViewBinding

fun ViewBinding.setVisible(visible: Boolean) {
    root.visibility = if (visible) View.VISIBLE else View.GONE
}
