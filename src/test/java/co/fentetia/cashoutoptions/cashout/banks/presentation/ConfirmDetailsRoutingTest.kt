package co.fentetia.cashoutoptions.cashout.banks.presentation

import android.os.Looper
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalytics
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Cash out, confirming the details: the loaded details open the confirm dialog with a saved input, ask for the
 * number when nothing is saved, or go to the payment center's form; loading shows while the details load.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmDetailsRoutingTest {

    private val pesos = Money.fromMinorUnit(1500_00, CURRENCY_MX)
    private val detail = CashoutDetail(0, null, Money.fromMinorUnit(10_00, CURRENCY_MX), pesos)
    private val loan = LoanDetails(7001, pesos)
    private val tracked = mutableListOf<String>()

    @Before fun ioInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After fun ioBack() = RxJavaPlugins.reset()

    private fun details(saved: CashoutSavedInput.Input, outlet: CashoutOutlet) = ConfirmDetailsData(
        detail, loan, outlet, null, CashoutSavedInput(saved),
        RecipientInfo("Ana López", PhoneNumber.create(MxFormat, "5512345678")),
    )

    private fun viewModel(data: ConfirmDetailsData) = SearchBankViewModelImpl(
        object : ActionableErrorNavigator {
            override fun handleExceptionOrShowOops(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit) = throw t!!
            override fun handleExceptionOrDelegate(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit, delegateAction: (Throwable) -> Unit) = throw t!!
        },
        object : CashoutInteractor {
            override fun loadCashoutData(cashoutDetail: CashoutDetail, loanDetails: LoanDetails, cashoutOutlet: CashoutOutlet?, requestId: String?) =
                Single.just(data)
        },
        ChannelOptionIdMapper(),
        object : ConfirmDetailsNavigator {
            override fun confirmDetails(confirmData: ConfirmDetailsData, onConfirmData: OnConfirmDetailsData, channelId: CashoutChannelId?, categoryDetails: CategoryDetails, key: String?, providerId: ChannelOptionId) = Unit
        },
        object : PlatformMoneyFormatter {
            override fun format(money: Money, pattern: MoneyAmountFormatPattern) = money.toString()
            override fun formatWithPattern(money: Money, pattern: MoneyAmountFormatPattern) = money.toString()
        },
        object : ConfirmGCashAnalytics {
            override fun trackEnterAccountNumberViewed(channelCategory: String?, selectedChannel: String) { tracked += "$channelCategory/$selectedChannel" }
            override fun trackAccountNumberSubmitted(channelCategory: String?, selectedChannel: String, accountDetailType: String?) = Unit
        },
        object : CashoutChannelOptionsAnalytics {
            override fun trackChannelsViewed(channelCategory: String?) = Unit
            override fun trackChannelSelected(selectedCategory: String, selectChannel: String, channelSelectedFrom: String?, isAvailable: Boolean) = Unit
        },
        object : SearchBankMapper {
            override fun mapBanks(cashOutData: CashOutData, moneyFormatter: PlatformMoneyFormatter) = arrayListOf<SelectBankOptionsItem.BanksCardData>()
        },
        object : UnavailableChannelAnalytics {},
    )

    private fun load(model: SearchBankViewModelImpl, outlet: CashoutOutlet, channel: CashoutChannelId, option: ChannelOptionId?) {
        model.getDataAndNavigateToConfirmDetails(detail, loan, outlet, channel, "bank-7", channelOptionId = option, categoryDetails = CategoryDetails(loan, "bank", null))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a saved input opens the confirm dialog directly, with the loading shown and then hidden`() {
        val outlet = CashoutOutlet(CashoutChannelId.GCASH)
        val model = viewModel(details(CashoutSavedInput.Input.StoredInput("09171234567"), outlet))
        val loading = mutableListOf<Boolean>()
        model.liveEvent.observeForever { loading += it }
        load(model, outlet, CashoutChannelId.GCASH, ChannelOptionId.E_WALLETS)

        val screen = model.resultEvent.value!!
        assertEquals("09171234567", screen.input)
        assertEquals(ChannelOptionId.E_WALLETS, screen.channelOptionId)
        assertEquals(true, screen.showDialogDirectly)
        assertEquals("bank-7", screen.cashoutChannelIdBanks)
        assertEquals(listOf(true, false), loading)
    }

    @Test
    fun `with nothing saved, a bank asks for the account number and a payment center opens its form`() {
        val bankOutlet = CashoutOutlet(CashoutChannelId.BANK)
        val bankData = details(CashoutSavedInput.Input.Empty, bankOutlet)
        val bank = viewModel(bankData)
        load(bank, bankOutlet, CashoutChannelId.BANK, ChannelOptionId.BANKS)
        assertEquals(bankData, bank.loadingEvent.value)
        assertNull(bank.resultEvent.value)
        assertEquals(listOf("bank transfer/"), tracked)

        val centerOutlet = CashoutOutlet(CashoutChannelId.CEBUANA)
        val center = viewModel(details(CashoutSavedInput.Input.Empty, centerOutlet))
        load(center, centerOutlet, CashoutChannelId.CEBUANA, ChannelOptionId.PAYMENT_CENTERS)
        assertEquals(centerOutlet, center.paymentCenterEvent.value!!.confirmDetailsData.cashoutOutlet)
        assertNull(center.loadingEvent.value)
    }
}
