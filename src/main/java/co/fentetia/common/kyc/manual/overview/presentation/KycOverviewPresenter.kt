package co.fentetia.common.kyc.manual.overview.presentation

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.LifecycleDestroyAwareRxPresenter
import co.fentetia.common.presentation.mvp.WithBackNavigation

/**
 * Abstract overview presenter typed on its lifecycle owner; subclasses supply the logic and the back-navigation
 * contract.
 */
abstract class KycOverviewPresenter :
    LifecycleDestroyAwareRxPresenter<LifecycleOwner>(),
    WithBackNavigation
