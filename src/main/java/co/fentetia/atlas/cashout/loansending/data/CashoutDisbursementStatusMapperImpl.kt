/*
 * Converts a CashoutData server response into the CashoutDisbursementStatus used by the
 * loan-sending flow, throwing on most missing required fields. It walks from the workflow details
 * to exactly one channel-info entry and then to one outlet, collecting statuses, times,
 * identifier, fee and amount along the way. Dates go through ServerDateToDateMapper and pickup
 * status goes through CashoutProcessingStatusMapper. CashOutDomainConfig decides how the outlet
 * list is read.
 */
package co.fentetia.atlas.cashout.loansending.data

import co.fentetia.atlas.cashout.common.data.CashoutProcessingStatusMapper
import co.fentetia.atlas.cashout.common.data.responses.CashoutData
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfig
import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.cashout.domain.CashOutRasStatus
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.CashoutProcessingStatus
import co.fentetia.cashout.domain.Identifier
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 *
 * Maps [CashoutData] to [CashoutDisbursementStatus]
 *
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = CashoutDisbursementStatusMapper::class,
)
class CashoutDisbursementStatusMapperImpl @Inject constructor(
    private val serverDateToDateMapper: ServerDateToDateMapper,
    private val processingStatusMapper: CashoutProcessingStatusMapper,
    private val rasStatusMapper: CashOutRasStatusMapper,
    private val domainConfig: CashOutDomainConfig,
) : CashoutDisbursementStatusMapper {
    override fun toDisbursementStatus(data: CashoutData): CashoutDisbursementStatus {
        // requireNotNull throws IllegalArgumentException with the given message, so a missing
        // required field aborts the whole mapping with no partial result.
        val workflowDetails = requireNotNull(data.handlerWorkflowDetails) {
            "Workflow details are missing"
        }
        // The when has no else branch, so it must cover every CashoutRailsAbstractionStatus
        // constant; a new constant needs its own branch here.
        val rasStatus = when (requireNotNull(workflowDetails.status) { "RAS status is missing" }) {
            CashoutRailsAbstractionStatus.CASH_OUT_CHANNEL_SELECTION_REQUIRED -> CashOutRasStatus.ChannelSelectionRequired
            CashoutRailsAbstractionStatus.CASH_OUT_CHANNEL_SELECTION_COMPLETED -> CashOutRasStatus.ChannelSelectionCompleted
            CashoutRailsAbstractionStatus.CASH_OUT_DELAYED -> CashOutRasStatus.CashOutDelayed
            CashoutRailsAbstractionStatus.CASHOUT_CASH_READY_TO_PICK -> CashOutRasStatus.CashReadyToPick
            CashoutRailsAbstractionStatus.CASH_OUT_OTP_REQUIRED -> CashOutRasStatus.OtpRequired
            CashoutRailsAbstractionStatus.CASH_OUT_COMPLETE -> CashOutRasStatus.Complete
            CashoutRailsAbstractionStatus.CASH_OUT_FAILURE -> CashOutRasStatus.CashOutFailure
            // MFA_PENDING folds into ChannelSelectionRequired, and both MANDATE states fold into
            // ChannelSelectionCompleted, so the domain status cannot tell them apart from the
            // plain channel-selection states.
            CashoutRailsAbstractionStatus.MFA_PENDING -> CashOutRasStatus.ChannelSelectionRequired
            CashoutRailsAbstractionStatus.MANDATE_PENDING -> CashOutRasStatus.ChannelSelectionCompleted
            CashoutRailsAbstractionStatus.MANDATE_PROCESSING -> CashOutRasStatus.ChannelSelectionCompleted
        }
        // Product must be present; its value goes into the result's product field unchanged.
        val isFullDisbursement = requireNotNull(data.product) { "Product cannot be null" }
        // Catching IllegalArgumentException makes loan details optional: a missing drawId or
        // currency gives null here. A drawId such as "abc" also gives null, because toLong's
        // NumberFormatException is a subclass of that exception.
        val loanDetails = try {
            LoanDetails(
                loanId = requireNotNull(data.drawId) { "drawId cannot be null" }.toLong(),
                totalAmount = requireNotNull(data.currency) { "currency cannot be null" }.toMoneyAmount()
            )
        } catch (e: IllegalArgumentException) {
            null
        }
        val cashout = requireNotNull(workflowDetails.details) { "Cashout details are missing" }
        // single() requires exactly one entry: an empty list throws NoSuchElementException, two or
        // more throw IllegalArgumentException, and a null list fails the requireNotNull.
        val cashoutChannelInfo =
            requireNotNull(cashout.cashoutChannelInfo?.let { it.single() }) { "Cashout channel info is missing" }
        // A missing pickup status maps to UNAVAILABLE instead of failing.
        val processingStatus = cashoutChannelInfo.pickupStatus?.let {
            processingStatusMapper.map(it)
        } ?: CashoutProcessingStatus.UNAVAILABLE
        val identifierData = cashoutChannelInfo.identifier
        // The identifier is optional as a whole, but once present, every field except
        // referenceNumber is required.
        val identifier = identifierData?.let {
            Identifier(
                fee = requireNotNull(it.fee) { "Fee cannot be null" }.toMoneyAmount(),
                content = requireNotNull(it.content) { "Content cannot be null" },
                format = requireNotNull(it.format) { "Format cannot be null" },
                display = requireNotNull(it.display) { "Display cannot be null" },
                download = requireNotNull(it.download) { "Download cannot be null" },
                expiresAt = requireNotNull(it.expiresAt) { "ExpiresAt cannot be null" },
                expiresAtEpoch = requireNotNull(it.expiresAtEpoch) { "ExpiresAtEpoch cannot be null" }.toLong(),
                expiryTimeMs = requireNotNull(it.expiryTimeMs) { "ExpiryTimeMs cannot be null" }.toLong(),
                referenceNumber = it.referenceNumber,
            )
        }
        // The server's current time is required and is stored as the parsed date's time value.
        val serverLocalTime =
            cashoutChannelInfo.currentTime?.let { serverDateToDateMapper.parseDate(it).time }
                ?: throw IllegalArgumentException("Server local time is missing")
        // Pickup time is optional; when it is absent, processingTime is null.
        val expiryDate =
            cashoutChannelInfo.pickupTime?.let { serverDateToDateMapper.parseDate(it).time }
        // shouldCheckSingleCashoutOutlet selects single() over first(). Whichever is used, the result
        // must be non-null.
        val outlets =
            if (domainConfig.shouldCheckSingleCashoutOutlet) cashoutChannelInfo.outlets?.let { it.single() }
            else cashoutChannelInfo.outlets?.let { it.first() }

        // A null outlets list arrives here as null and fails with this message; an empty list has
        // already thrown NoSuchElementException from single() or first().
        val cashoutOutletsInfo = requireNotNull(
            outlets
        ) { "Cashout outlets info is missing" }
        val provider = cashoutOutletsInfo.senderName
        // The id is resolved from the cashout type's name and the outlet id. A missing outlet id,
        // or one that resolveChannelId cannot match, falls back to BANK.
        val recipientMsisdn = cashoutOutletsInfo.id?.let { outletId ->
            val type = cashoutChannelInfo.cashoutType?.name
            CashoutChannelId.resolveChannelId(type, outletId) ?: CashoutChannelId.BANK
        } ?: CashoutChannelId.BANK
        val recipientName =
            requireNotNull(cashoutOutletsInfo.name) { "Cashout outlet name is missing" }
        // A missing fee amount becomes 0 minor units, but the ISO code is required. For example,
        // an amount of 1500 with a two-decimal currency gives a fee of 15.00.
        val fee = Money.fromMinorUnit(
            cashoutOutletsInfo.fee?.amount?.toLong() ?: 0L,
            Currency.fromIsoCode(requireNotNull(cashoutOutletsInfo.fee?.isoCode))
        )
        // The disbursed amount comes from data.currency, but its currency is taken from the outlet
        // fee's ISO code; a missing amount becomes 0.
        val disbursedAmt = Money.fromMinorUnit(
            data.currency?.amount?.toLong() ?: 0L,
            Currency.fromIsoCode(requireNotNull(cashoutOutletsInfo.fee?.isoCode))
        )

        return CashoutDisbursementStatus(
            cashoutChannelId = recipientMsisdn,
            cashoutName = recipientName,
            rasStatus = rasStatus,
            processingStatus = processingStatus,
            serverLocalTime = serverLocalTime,
            processingTime = expiryDate,
            depositReference = "",
            identifier = identifier,
            product = isFullDisbursement,
            loanDetails = loanDetails,
            controlNumber = cashoutChannelInfo.controlNumber,
            fees = fee,
            totalAmount = disbursedAmt,
            senderName = provider,
        )
    }
}
