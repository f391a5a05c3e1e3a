package co.fentetia.atlas.lps.presentation.agreements

/**
 * A marker interface with no methods. LpsLineAgreementsNavigatorImpl is bound to it.
 */
interface LpsLineAgreementsNavigator
