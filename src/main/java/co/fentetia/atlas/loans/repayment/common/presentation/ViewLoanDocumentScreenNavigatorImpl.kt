/*
 * Opens ViewLoanAgreementActivity from the injected Activity, passing the document's id and type
 * as Intent extras.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import android.app.Activity
import android.content.Intent

import co.fentetia.atlas.loans.repayment.viewloanagreement.presentation.ViewLoanAgreementActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.ViewLoanDocumentScreenNavigator

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = ViewLoanDocumentScreenNavigator::class)
class ViewLoanDocumentScreenNavigatorImpl @Inject constructor(
    private val activity: Activity,
) : ViewLoanDocumentScreenNavigator {

    /**
     * The receiving screen must read these same keys. The documentType goes under LOAN_DOC_TYPE
     * and the documentId under DOCUMENT_ID, so swapping the two String arguments mislabels them
     * without any error.
     */
    override fun launchViewDocumentScreenWithFlags(documentType: String, documentId: String) {
        activity.startActivity(
            Intent(
                activity,
                ViewLoanAgreementActivity::class.java,
            ).apply {
                putExtra("DOCUMENT_ID", documentId)
                putExtra("LOAN_DOC_TYPE", documentType)
            },
        )
    }
}
