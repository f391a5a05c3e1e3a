package co.fentetia.common.presentation.mvp

/** A view that its presenter can close (written from its callers: the waiver offer's fragment and its host). */
fun interface MvpView2 {
    fun finish()
}
