package co.fentetia.navigation

import co.fentetia.common.presentation.mvp.ProgressIndicator

/** Shows the pay-your-bills tutorial, and opens bill pay with the user's wallet account. */
interface CycTutorialNavigator {
    fun showBillPayTutorial()

    fun showTutorial(progressIndicator: ProgressIndicator? = null)
}
