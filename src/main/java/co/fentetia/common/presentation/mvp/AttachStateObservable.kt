/*
 * The type bound for WidgetRxPresenter's view: anything that accepts an attach-state listener.
 */
package co.fentetia.common.presentation.mvp

import android.view.View

interface AttachStateObservable {

    fun addOnAttachStateChangeListener(onAttachStateChangeListener: View.OnAttachStateChangeListener)
}
