package co.fentetia.legacy.base

/**
 * The older cards' presenter base (no file held it), written from the loan card's contract: starting
 * keeps the view; stopping does nothing unless the presenter says so.
 */
interface BasePresenterInterface {

    var view: BasePresenter2

    fun onStart(view: BasePresenter2) {
        this.view = view
    }

    fun onStop() {}
}
