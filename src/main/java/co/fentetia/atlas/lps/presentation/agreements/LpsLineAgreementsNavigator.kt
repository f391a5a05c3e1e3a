package co.fentetia.atlas.lps.presentation.agreements

/**
 * Opens the line's agreements. LpsLineAgreementsNavigatorImpl is bound to it.
 */
interface LpsLineAgreementsNavigator {
    fun navigate()
}
