package navigation

/**
 * The review terms screen's links: the fees and the agreement.
 */
interface TermsNavigator {
    fun openFees()
    fun openAgreement()
}
