package co.fentetia.cashoutoptions.cashout.banks.presentation

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.PopularBanksData
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalyticsImpl
import co.fentetia.cashoutoptions.cashout.banks.BankImageMapperImpl
import co.fentetia.cashoutoptions.cashout.banks.domain.BankCashoutOption
import co.fentetia.cashoutoptions.cashout.banks.domain.BankData
import co.fentetia.cashoutoptions.cashout.banks.domain.usecase.SelectBankUseCase
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Cash out, the bank selection: the loaded banks become the screen's rows: the popular ones (four at most), the
 * search over all banks, then the popular ones that are disabled, marked unavailable.
 */
@RunWith(RobolectricTestRunner::class)
class SelectBankListTest {

    @Test
    fun `the loaded banks give the popular rows, the search entry and the unavailable rows`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = SelectBankViewModelImpl(
            ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, LogoutPerformerImpl(activity)),
            ConfirmGCashAnalyticsImpl_Factory.instance.get(), CashoutChannelOptionsAnalyticsImpl_Factory.instance.get(),
            CashoutBanksMapperImpl(BankImageMapperImpl()),
            object : SelectBankUseCase { override fun getPopularBanks(categoryDetails: co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails) = Single.never<BankData>() },
            UnavailableChannelAnalyticsImpl(), AtlasMoneyFormatter(),
            object : CashoutInteractor { override fun loadCashoutData(cashoutDetail: CashoutDetail, loanDetails: LoanDetails, cashoutOutlet: co.fentetia.cashout.domain.CashoutOutlet?, requestId: String?) = Single.never<co.fentetia.cashout.domain.ConfirmDetailsData>() },
            ChannelOptionIdMapper(),
            object : ConfirmDetailsNavigator {
                override fun confirmDetails(confirmData: co.fentetia.cashout.domain.ConfirmDetailsData, onConfirmData: co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData,
                    channelId: co.fentetia.cashout.domain.CashoutChannelId?, categoryDetails: co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails,
                    key: String?, providerId: co.fentetia.cashout.domain.ChannelOptionId) = Unit
            },
        )
        val pesos1500 = Money.fromMinorUnit(1500_00, CURRENCY_MX)
        val banks = listOf(
            Bank("40012", "BBVA", Bank.Availability.Enabled, isPopular = true),
            Bank("40014", "Santander", Bank.Availability.Disabled, isPopular = true),
            Bank("40138", "ABC Capital", Bank.Availability.Enabled, isPopular = false),
            Bank("40072", "Banorte", Bank.Availability.Enabled, isPopular = true),
        )
        val data = CashOutData(
            CashoutDetail(0, null, Money.fromMinorUnit(10_00, CURRENCY_MX), pesos1500),
            LoanDetails(7001, pesos1500),
            RecipientInfo("Ana López", PhoneNumber.create(MxFormat, "5512345678")),
            PopularBanksData(banks, CashoutSavedInput(CashoutSavedInput.Input.Empty)),
            otcData = null,
        )

        viewModel.onBankDataLoaded(BankData(data, arrayListOf(BankCashoutOption("BBVA", "bank-bbva"), BankCashoutOption("Banorte", "bank-banorte"))))

        val rows = viewModel.selectedBankData.value!!.map {
            when (it) {
                is SelectBankOptionsItem.Header -> "header"
                is SelectBankOptionsItem.AllBanksCardData -> "all banks"
                is SelectBankOptionsItem.BanksCardData -> it.bank.name + if (it.isUnavailable) " (unavailable)" else ""
            }
        }
        assertEquals(listOf("header", "BBVA", "Santander", "Banorte", "all banks", "header", "Santander (unavailable)"), rows)
        assertEquals("bank-bbva", viewModel.cashOutChannelId)
    }
}
