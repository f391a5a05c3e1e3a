/*
 * Starts a repayment for one account. If the cash-in feature check reports enabled, it hands the
 * amounts to the cash-in destination resolver and returns that result. Otherwise it builds
 * LpsPaymentData, fetches the available payment channels and opens a screen: none is an error, one
 * goes straight to the final payment screen, and several open the channel picker. The navigation
 * path returns CashInDestination.None. Any exception thrown inside execute, including the
 * empty-channel one, is caught by runCatching and returned as a failed Result.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCase
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCase
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import javax.inject.Inject

/**
 * Bound by Anvil as the activity-scoped LpsPaymentUseCase. It keeps no mutable state, so each call
 * depends only on its arguments and the injected use cases.
 */
@Suppress("LongParameterList")
@ContributesBinding(ActivityScope::class)
internal class LpsPaymentUseCaseImpl @Inject constructor(
    private val cashInDestinationUseCase: CashInDestinationUseCase,
    private val isCiTiabEnabledUseCase: IsCiTiabEnabledUseCase,
    private val fetchAvailablePaymentChannels: FetchAvailablePaymentChannelsUseCase,
    private val fetchPaymentChannelDetails: FetchPaymentChannelDetailsV2UseCase,
    private val paymentFlowNavigator: PaymentFlowNavigatorAtlas,
    private val securitySettings: SecuritySettings
) : LpsPaymentUseCase {

    override suspend fun execute(
        outstandingBalance: Money,
        minimumPayment: Money,
        accountId: Long,
        paymentDueDate: Date,
        productType: ProductType
    ): Result<CashInDestination> = runCatching {
        // This check runs first on every call. When it passes, no channels are fetched and no
        // screen is opened here.
        if (isCiTiabEnabledUseCase.isEnabled()) {
            // Same mapping as below: minimumPayment goes in as payoffAmount, and
            // outstandingBalance goes in as the maximum amount.
            return@runCatching cashInDestinationUseCase.resolveDestination(
                payoffAmount = minimumPayment,
                maxPaymentAmount = outstandingBalance,
                productId = accountId,
                productType = productType
            )
        }
        // minimumPayment becomes payOffAmount and outstandingBalance becomes maxPayOffAmount. Only
        // payOffAmount is used as the amount shown on later screens.
        val lpsPaymentData = LpsPaymentData(
            accountId = accountId,
            date = paymentDueDate,
            payOffAmount = minimumPayment,
            maxPayOffAmount = outstandingBalance,
            productType = productType
        )
        val paymentChannels = fetchAvailablePaymentChannels.execute()
        // Example: with two channels, the picker gets both. It receives the minimum payment as the
        // selected amount, with channel editing, amount editing and the waiver flag all off.
        when (paymentChannels.size) {
            // Thrown inside runCatching, so the caller gets Result.failure holding this
            // InvalidResponseException rather than a crash.
            0 -> throw InvalidResponseException("No payment channel to use available.")
            1 -> navigateToOnlineOrOfflinePaymentScreen(lpsPaymentData, paymentChannels.first())
            else -> paymentFlowNavigator.navigateToPaymentChannelsScreen(
                selectedAmount = lpsPaymentData.payOffAmount,
                paymentChannels = paymentChannels,
                payableEntity = PayableEntity.Lps(lpsPaymentData = lpsPaymentData),
                allowChannelEditing = false,
                allowAmountEditing = false,
                isWaiverPayment = false
            )
        }
        // Returned after either navigation branch, so a successful None means this method has
        // already opened the payment screen itself.
        CashInDestination.None
    }

    /**
     * Used only when exactly one channel exists. Both branches pass the same amount and entity,
     * requestCode 0 and editing turned off; they differ only in how the payment details are
     * produced.
     */
    private suspend fun navigateToOnlineOrOfflinePaymentScreen(
        lpsPaymentData: LpsPaymentData,
        paymentChannel: PaymentChannel
    ) {
        when (paymentChannel.type) {
            // M-Pesa Express is paid in the app, so no channel details are fetched
            is PaymentChannelType.Ke.MpesaXpress -> {
                // A new repayment source reference id is generated before the in-app screen opens;
                // the other branch does not do this.
                securitySettings.generateLoanRepaymentSourceReferenceId()
                paymentFlowNavigator.navigateToFinalPaymentScreen(
                    selectedAmount = lpsPaymentData.payOffAmount,
                    channel = paymentChannel,
                    details = PaymentDetails.Ke.InApp(
                        amountDueWithoutFee = lpsPaymentData.payOffAmount,
                        feeAmount = Money.fromMajorUnit(0.0, lpsPaymentData.payOffAmount.currency)
                    ),
                    payableEntity = PayableEntity.Lps(lpsPaymentData = lpsPaymentData),
                    requestCode = 0,
                    allowChannelEditing = false,
                    allowAmountEditing = false
                )
            }
            else -> {
                // Details are requested for the minimum payment, with accountId passed as loanId.
                // A failure here propagates up to execute's runCatching.
                val paymentDetails = fetchPaymentChannelDetails(
                    selectedAmount = lpsPaymentData.payOffAmount,
                    paymentChannel = paymentChannel,
                    loanId = lpsPaymentData.accountId
                )
                paymentFlowNavigator.navigateToFinalPaymentScreen(
                    selectedAmount = lpsPaymentData.payOffAmount,
                    channel = paymentChannel,
                    details = paymentDetails,
                    payableEntity = PayableEntity.Lps(lpsPaymentData = lpsPaymentData),
                    requestCode = 0,
                    allowChannelEditing = false,
                    allowAmountEditing = false
                )
            }
        }
    }
}
