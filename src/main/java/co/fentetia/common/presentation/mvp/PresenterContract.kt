package co.fentetia.common.presentation.mvp

/**
 * A screen's presenter or view model that the screen tells when the user navigates back; each
 * decides where back leads (the previous step, an exit event or closing the flow).
 */
interface PresenterContract {
    fun onNavigateBack()
}
