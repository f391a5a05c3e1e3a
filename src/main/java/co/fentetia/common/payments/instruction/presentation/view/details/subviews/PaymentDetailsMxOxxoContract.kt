/*
 * A marker Presenter and a View that reports attach state and toggles barcode visibility.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import co.fentetia.common.presentation.mvp.AttachStateObservable

interface PaymentDetailsMxOxxoContract {
    interface Presenter

    interface View : AttachStateObservable {
        fun setBarcodeVisibility(visible: Boolean)
    }
}
