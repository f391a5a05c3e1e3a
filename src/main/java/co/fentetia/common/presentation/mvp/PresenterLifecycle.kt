package co.fentetia.common.presentation.mvp

/**
 * A presenter whose view tells it when it stops (the cards call onStop as they leave the screen);
 * stopping does nothing unless the presenter says so. Written from the contracts that extend it.
 */
interface PresenterLifecycle {
    fun onStop() {}
}
