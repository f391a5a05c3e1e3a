/*
 * Either nothing to do, or a LaunchPdf event carrying a file's Uri and name.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import android.net.Uri

sealed interface DirectDebitReceiptScreenState {
  data object None: DirectDebitReceiptScreenState
  data class LaunchPdf(val uri: Uri, val fileName: String): DirectDebitReceiptScreenState
}
