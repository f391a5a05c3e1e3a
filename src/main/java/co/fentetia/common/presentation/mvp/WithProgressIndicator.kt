package co.fentetia.common.presentation.mvp

interface WithProgressIndicator {

    fun showProgressIndicator()

    fun hideProgressIndicator()
}
