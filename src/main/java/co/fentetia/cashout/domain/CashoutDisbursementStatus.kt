package co.fentetia.cashout.domain

import co.fentetia.common.core.domain.models.Money

import java.io.Serializable

/**
 * A block of information describing the status of a disbursement.
 *
 * @param cashoutChannelId An tag identifying the type of cashout
 * @param cashoutName The display name of the cashout
 * @param rasStatus A tag identifying the status of the disbursement from the RAS point of view
 * @param processingStatus A tag identifying the status of the disbursement in terms of processing
 * @param serverLocalTime Epoch time, which is converted from server time
 * @param processingTime Data regarding the processing time
 * @param depositReference A code/token that the user can enter in order to complete the operation
 * @param identifier An identifier of who the money should be sent to
 * @param product The type of product disbursed
 * @param loanDetails The loan details of the disbursement
 * @param controlNumber Specific for dragon pay OTC pay out transfer method
 * @param fees OTC fees
 * @param totalAmount OTC amount disbursement + fees
 * @param senderName OTC sender's name
 */
data class CashoutDisbursementStatus(

    val cashoutChannelId: CashoutChannelId,

    val cashoutName: String,

    val rasStatus: CashOutRasStatus? = null,

    val processingStatus: CashoutProcessingStatus,

    val serverLocalTime: Long?,

    val processingTime: Long?,

    val depositReference: String,

    val identifier: Identifier? = null,

    val product: String? = null,

    val loanDetails: LoanDetails? = null,

    val controlNumber: String? = null,

    val fees: Money? = null,

    val totalAmount: Money? = null,

    val senderName: String? = null

) : Serializable
