package co.fentetia.wallet.apply.presentation.mvp.experimentlearnmore

/**
 * The experiment's learn-more screen as its presenter drives it (the first commit names the screen's view so; written
 * from the screen, which implements it).
 */
interface InstructionsPresenter {
    fun finishWithSuccess()

    fun finish()
}
