package co.fentetia.atlas.lps.cards.mandate.presentation

import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel

/**
 * ViewModel for the Mandate Setup card. A Card with the options to setup the autopay.
 */
abstract class LpsMandateSetupCardViewModel : BaseRxViewModel() {

    /**
     * Handles a click on the setup autopay option.
     */
    abstract fun setupMandate()

    /**
     * Sealed, so a when over Event covers every case without an else branch.
     */
    sealed interface Event {

        /**
         * The event asking to start the mandate setup.
         */
        data object OnSetupAutopayClicked : Event
    }
}
