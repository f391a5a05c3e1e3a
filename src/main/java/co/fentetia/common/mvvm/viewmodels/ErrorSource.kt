package co.fentetia.common.mvvm.viewmodels

import co.fentetia.common.mvvm.SingleLiveEvent

/**
 * A view model whose screen leaves (or closes a sheet) when an error has been shown: the screen
 * observes [errorNavigationEvent] and the view model fires it. A view model that fires no such
 * event keeps the default, which nothing fires.
 */
interface ErrorSource {
    fun errorNavigationEvent(): SingleLiveEvent<Unit> = SingleLiveEvent()

    /** [errorNavigationEvent] under the name that some screens bind. */
    val errors: SingleLiveEvent<Unit>
        get() = errorNavigationEvent()
}
