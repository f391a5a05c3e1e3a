package co.fentetia.atlas.card.delegate

/**
 * This error displayer is used to display errors for main cards.
 */
interface MainCardDelegateErrorDisplayer {

    /**
     * Takes the error together with the onOk callback to invoke.
     */
    fun displayError(error: Throwable, onOk: (() -> Unit)?)
}
