/*
 * Defines the call a screen uses to open a borrowing agreement for one record and agreement type.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements.navigation

import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType

interface LpsBorrowingAgreementsNavigator {
    fun openBorrowingAgreement(recordType: String, recordId: String, agreementType: LpsAgreementType): Unit
}
