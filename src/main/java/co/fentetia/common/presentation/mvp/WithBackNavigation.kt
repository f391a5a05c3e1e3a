package co.fentetia.common.presentation.mvp

interface WithBackNavigation {
    fun navigateBack()
}
