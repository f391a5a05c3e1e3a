package co.fentetia.legacy.base

/**
 * The older screens' presenters take the presenters' base without naming their view: the same
 * base ([co.fentetia.common.presentation.mvp.BasePresenter]), keeping their subscriptions.
 */
typealias BasePresenter = co.fentetia.common.presentation.mvp.BasePresenter<Any>
