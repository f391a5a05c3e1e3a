/*
 * Exposes the concrete document-viewing navigator under the shared navigation interface type.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger

import co.fentetia.atlas.loans.repayment.common.presentation.ViewLoanDocumentScreenNavigatorImpl
import co.fentetia.navigation.presentation.ViewLoanDocumentScreenNavigator

class ViewLoanDocumentScreenNavigatorModule {
    /**
     * The instance is returned unchanged; only its static type changes.
     */
    fun provideViewLoanDocumentNavigator(navigator: ViewLoanDocumentScreenNavigatorImpl): ViewLoanDocumentScreenNavigator {
        return navigator
    }
}
