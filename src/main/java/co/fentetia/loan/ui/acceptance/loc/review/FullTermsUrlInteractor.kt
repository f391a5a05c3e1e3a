package co.fentetia.loan.ui.acceptance.loc.review

import android.net.Uri
import co.fentetia.loan.domain.acceptance.models.TermsAndConditions

/** The address of the loan's full terms: the app's terms page, or that page for a partner's network (its MNO code). */
class FullTermsUrlInteractor(private val termsAndConditions: TermsAndConditions) {
    fun execute(): String = termsAndConditions.urlForTermsAndConditions

    fun getUrlForMnoCode(mnoCode: String): String =
        Uri.parse(execute()).buildUpon().appendQueryParameter("mno", mnoCode).build().toString()
}
