/*
 * Wraps a click action in a ViewClickDispatcher for this view, replacing any click listener
 * already set.
 */
@file:JvmName("CopyTextExtensionsKt")

package co.fentetia.views.clipboard

import android.view.View
import co.fentetia.atlas.loans.offer.loaninformation.presentation.ViewClickDispatcher

internal fun View.setClickDispatcher(action: () -> Unit) {
    setOnClickListener(ViewClickDispatcher(this, action))
}
