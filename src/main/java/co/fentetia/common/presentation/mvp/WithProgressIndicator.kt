package co.fentetia.common.presentation.mvp

/**
 * A screen that shows and hides a progress indicator. Hiding stands under two names: a screen
 * overrides one of them, and a call to either reaches it.
 */
interface WithProgressIndicator : ProgressIndicator {

    override fun showProgressIndicator()

    fun hideProgressIndicator(): Unit = dismissProgressIndicator()

    override fun dismissProgressIndicator(): Unit = hideProgressIndicator()
}
