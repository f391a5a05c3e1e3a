package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.LifecycleObserver

/**
 * Adds LifecycleObserver on top of the disposal behaviour from BaseRxViewModel.
 */
abstract class BaseActivityRxViewModel : BaseRxViewModel(),
    LifecycleObserver
