package co.fentetia.common.mvvm.viewmodels

/** [ViewModelCallbacks] (its navigateBackEvent) under the name that the M-Pesa add funds contract extends. */
typealias BackNavigationEventHolder = ViewModelCallbacks
