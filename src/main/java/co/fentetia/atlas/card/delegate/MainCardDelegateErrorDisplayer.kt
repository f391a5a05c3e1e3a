package co.fentetia.atlas.card.delegate

import i00.a_2

/**
 * This error displayer is used to display errors for main cards.
 */
interface MainCardDelegateErrorDisplayer {

    /**
     * Takes the error together with the onOk callback to invoke.
     */
    fun displayError(error: Throwable, onOk: a_2)
}
