package co.fentetia.atlas.android.core.networkerrordisplayer

/**
 * Shows an error of a request to the user, or handles it as NetworkErrorsDisplayerImpl.displayError does.
 */
interface NetworkErrorsDisplayer {
    fun handleThrowable(throwable: Throwable)
}
