package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.LifecycleObserver

/**
 * A fragment's view model: the disposal behaviour from BaseRxViewModel, observing the fragment's
 * lifecycle, and the resume and pause that some fragments hand on to it.
 */
abstract class BaseFragmentRxViewModel : BaseRxViewModel(),
    LifecycleObserver {

    open fun onResume() {}

    open fun onPause() {}
}
