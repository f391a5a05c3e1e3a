package co.fentetia.atlas.loans.card

/**
 * The dollar sign in this name means every reference must use backticks.
 */
interface `MoreInformationButton$OnMoreInformationClickListener` {
    fun onMoreInformationClick()
}
