package co.fentetia.cashin.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.lps.core.domain.model.LpsCashInParams
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsRepaymentNavigatorImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/* The older cash-in flow's tests' step: a repayment's amount entered as the LPS payment flow opens it where the TIAB cash-in is off. */

/** A disbursed loan of the signed-up user, 250 of it entered to repay, and the cash-in flow that the amount screen opens, its where-to-pay list shown. */
internal fun StandInServer.openCashInFlow(context: Context): AppCompatActivity {
    startTestFirebaseApp()
    val generator = signedUpServices(context)
    val userId = auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
    val dataSource = loansDataSource(context, generator)
    val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
    AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
    loans.disburse(userId, loanId)

    val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
    val owed = Money.fromMinorUnit(loans.balance(userId, loanId)!!, CURRENCY_MX)
    LpsPaymentNavigationHandlerImpl(EnterCashInAmountNavigatorImpl(host), LpsRepaymentNavigatorImpl(host)).navigateTo(
        CashInDestination.ShowEnterAmount(
            LpsCashInParams(owed, owed, loanId, ProductType.LOAN, isTiabEnabled = false, MoneyAmountFormatPattern.WITHOUT_DECIMALS),
        ),
    )
    val amount = Robolectric.buildActivity(EnterCashInAmountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    amount.findViewById<EditText>(R.id.amount)!!.setText("250")
    amount.findViewById<View>(R.id.proceed_with_payment_button)!!.performClick()
    val intent = shadowOf(amount).nextStartedActivity
    assertEquals(CashInFlowActivity::class.java.name, intent.component!!.className)

    val screen = Robolectric.buildActivity(CashInFlowActivity::class.java, intent).setup().get()
    idleMainLooperUntil { screen.findViewById<ViewGroup>(R.id.payment_option_list)?.childCount == 2 }
    return screen
}
