/*
 * Abstract presenter for ID selection that adds back navigation to a stop-aware Rx presenter whose
 * constructor receives null.
 */
package co.fentetia.common.kyc.manual.selectid.presentation

import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class KycSelectIdPresenter protected constructor() : WithBackNavigation, LifecycleStopAwareRxPresenter<KycSelectIdScreen>(null)
