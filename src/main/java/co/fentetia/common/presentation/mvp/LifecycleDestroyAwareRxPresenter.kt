package co.fentetia.common.presentation.mvp

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Being a LifecycleObserver lets it be added to a LifecycleOwner's lifecycle and receive its
 * events.
 */
abstract class LifecycleDestroyAwareRxPresenter<V : LifecycleOwner> : RxPresenter(), LifecycleObserver
