package co.fentetia.common.presentation.mvp

/** [PresenterContract] (its onNavigateBack) under the name that the M-Pesa add funds contract extends. */
typealias BackNavigationListener = PresenterContract
