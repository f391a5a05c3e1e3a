/*
 * Abstract presenter contract for the ID input screen: confirming the entered number and handling
 * errors, with back navigation.
 */
package co.fentetia.common.kyc.manual.inputid.presentation

import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class KycInputIdPresenter protected constructor() :
    LifecycleStopAwareRxPresenter<KycInputIdActivity>(null), WithBackNavigation {

    abstract fun onConfirmClicked()

    abstract fun handleError(throwable: Throwable)
}
