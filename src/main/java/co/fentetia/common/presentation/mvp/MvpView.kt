package co.fentetia.common.presentation.mvp

/**
 * The view side of a presenter: it shows progress while the presenter works. A view without a
 * progress indicator of its own keeps the defaults, which show nothing.
 */
interface MvpView : ProgressIndicator {

    override fun showProgressIndicator() {}

    override fun dismissProgressIndicator() {}
}
