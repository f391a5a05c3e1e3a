/*
 * Attaching does nothing, while each detach from the window calls disposables.d().
 */
package co.fentetia.common.presentation.mvp

import android.view.View

abstract class WidgetRxPresenter<V : AttachStateObservable> : RxPresenter(),
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {

    }

    override fun onViewDetachedFromWindow(view: View) {
        disposables.d()
    }
}
