package co.fentetia.atlas.home.domain.usecase

import android.app.Activity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCase
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCaseImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CiUxThreeIterationEnabledMode
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl
import co.fentetia.cashin.domain.usecase.CITiabFeatureProviderMode
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Repaying a line through the loans' payment flow: which payment screen opens for the channels the user has. */
@RunWith(RobolectricTestRunner::class)
class LpsPaymentUseCaseImplTest {
    private fun mxn(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_MX)

    private val opened = mutableListOf<String>()
    private val detailsAsked = mutableListOf<Pair<Money, Long>>()

    private fun channel(name: String) = PaymentChannel(
        type = PaymentChannelType.Ke.Paybill(), name = name, channelDescription = null, minimumPayableMoneyAmount = mxn(1.0),
        workingHours = "24h", amountInputRequired = false, isAvailableForUser = true, feeRules = emptyList(),
    )

    private fun useCase(channels: List<PaymentChannel>): LpsPaymentUseCaseImpl {
        val experiments = CashInExperimentsRepoImpl(CashInFlagsLocalDataSourceImpl(CiUxThreeIterationEnabledMode.DISABLED, false))
        val tiabOff = IsCiTiabEnabledUseCaseImpl(CITiabFeatureProviderMode.DISABLED, experiments)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return LpsPaymentUseCaseImpl(
            CashInDestinationUseCaseImpl(GetOutstandingBalanceUseCaseImpl(), tiabOff, IsCiUxThreeIterationEnabledUseCaseImpl(experiments)),
            tiabOff,
            object : FetchAvailablePaymentChannelsUseCase {
                override suspend fun execute() = channels
            },
            object : FetchPaymentChannelDetailsV2UseCase {
                override suspend fun invoke(selectedAmount: Money, paymentChannel: PaymentChannel, loanId: Long): PaymentDetails {
                    detailsAsked += selectedAmount to loanId
                    return PaymentDetails.Ke.Paybill(selectedAmount, mxn(0.0), "4001", "line-$loanId")
                }
            },
            object : PaymentFlowNavigatorAtlas {
                override fun navigateToPaymentChannelsScreen(
                    selectedAmount: Money?, paymentChannels: List<PaymentChannel>, moneyFormat: MoneyAmountFormatPattern,
                    payableEntity: PayableEntity, allowChannelEditing: Boolean, allowAmountEditing: Boolean,
                    isWaiverPayment: Boolean, isFullRepayment: Boolean,
                ) {
                    opened += "channels ${paymentChannels.map { it.name }} for $selectedAmount"
                }
                override fun navigateToPaymentAmountScreen(
                    payableEntity: PayableEntity.Loan, paymentChannels: List<PaymentChannel>, isWaiverPayment: Boolean,
                    moneyFormat: MoneyAmountFormatPattern, selectedChannel: PaymentChannel?, allowChannelEditing: Boolean, allowAmountEditing: Boolean,
                ) {
                    opened += "amount"
                }
                override fun navigateToFinalPaymentScreen(
                    selectedAmount: Money, channel: PaymentChannel, details: PaymentDetails, payableEntity: PayableEntity,
                    requestCode: Int, allowChannelEditing: Boolean, allowAmountEditing: Boolean,
                ) {
                    opened += "final ${channel.name} ${(details as PaymentDetails.Ke.Paybill).accountNumber} for $selectedAmount"
                }
                override fun navigateBackToPaymentAmountScreen() = Unit
                override fun navigateBackToPaymentChannelsScreen() = Unit
            },
            SecuritySettingsImpl(SecurePreferences(activity.also { Salt.salt = "device-id-1" })),
        )
    }

    private fun pay(channels: List<PaymentChannel>) = runBlocking {
        useCase(channels).execute(mxn(3000.0), mxn(500.0), 42L, Date(), ProductType.INSTALLMENTS)
    }

    @Test
    fun oneChannelOpensItsPaymentDetailsAndSeveralTheChoiceNoneFails() {
        assertEquals(CashInDestination.None, pay(listOf(channel("OXXO"))).getOrThrow())
        assertEquals(listOf(mxn(500.0) to 42L), detailsAsked)
        assertEquals("final OXXO line-42 for ${mxn(500.0)}", opened.single())

        opened.clear()
        assertEquals(CashInDestination.None, pay(listOf(channel("OXXO"), channel("SPEI"))).getOrThrow())
        assertEquals(listOf("channels [OXXO, SPEI] for ${mxn(500.0)}"), opened)

        opened.clear()
        assertTrue(pay(emptyList()).isFailure)
        assertTrue(opened.isEmpty())
    }
}
