package co.fentetia.legacy.mvp

/**
 * A presenter that its view hands itself to when it starts; the presenter then talks to that view.
 * Written from the older cards' contracts, which extend it and call super.onStart(view).
 */
interface BaseMvpPresenter<V> {
    var view: V

    fun onStart(view: V) {
        this.view = view
    }
}
