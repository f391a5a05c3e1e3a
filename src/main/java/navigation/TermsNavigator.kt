package navigation

/**
 * The review terms screen's links: the fees and the agreement.
 */
interface TermsNavigator {
    fun openFees()
    fun openAgreement()
}

/** Opens the offer's terms page for both links (the terms hold the fees and the agreement; in no file, written from its caller). */
class TermsNavigatorImpl @javax.inject.Inject constructor(
    private val webViewNavigator: co.fentetia.navigation.presentation.WebViewNavigator,
    private val termsAndConditions: co.fentetia.loan.domain.acceptance.models.TermsAndConditions,
) : TermsNavigator {
    override fun openFees() = webViewNavigator.open(termsAndConditions.urlForTermsAndConditions)
    override fun openAgreement() = webViewNavigator.open(termsAndConditions.urlForTermsAndConditions)
}
