package co.fentetia.loctierone.presentation.viewmodels

import android.os.Looper
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LegalTerm
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loctierone.domain.models.ReviewTermsUiModel
import co.fentetia.loctierone.domain.usecases.AcceptLoanUseCaseImpl
import co.fentetia.loctierone.domain.usecases.LoanTermsUseCaseImpl
import co.fentetia.loctierone.presentation.analytics.ReviewTermsAmplitudeAnalytics
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import navigation.LocTierOneKycNavigator
import navigation.TermsNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReviewTermsViewModelImplTest {

    private val amount = Money.fromMajorUnit(1000.0, CURRENCY_PH)
    private val accepted = mutableListOf<Pair<Int, Money>>()
    private val kycOpened = mutableListOf<KycInfo>()

    private val interactor = object : LoanOfferInteractor {
        override fun acceptLoan(params: LoanTermsParams, termId: Int, amount: Money) =
            Completable.fromAction { accepted += termId to amount }
        override fun updateUserConsentPolicies(policies: List<UserConsentPolicy>) = Completable.complete()
        override fun loanTerms(params: LoanTermsParams, loanAmount: Money) = Single.just(listOf(LoanTerm(
            termId = 7, termPeriod = 30, principal = loanAmount,
            fees = listOf(TermFeeItem("Service", FeeType.FEE, null, 0.0, false, Money.fromMajorUnit(50.0, CURRENCY_PH))),
            disbursalAmount = loanAmount, owedAmount = Money.fromMajorUnit(1050.0, CURRENCY_PH),
            effectiveInterest = null, effectiveInterestRate = 5.0, repaymentWindows = emptyList(),
            legalTerms = listOf(LegalTerm("Annual Percentage Rate (APR)", null, 36.0)),
            minimumInterestDays = 0, minimumInterestAmount = null,
        )))
    }

    private fun viewModel() = LoanTermsParams(1L).let { params ->
        ReviewTermsViewModelImpl(
            LoanTermsUseCaseImpl(interactor, params),
            AcceptLoanUseCaseImpl(interactor, params),
            object : LocTierOneKycNavigator {
                override fun navigateToKyc(kycInfo: KycInfo) { kycOpened += kycInfo }
            },
            object : TermsNavigator {
                override fun openFees() = Unit
                override fun openAgreement() = Unit
            },
            ReviewTermsAmplitudeAnalytics(),
        )
    }

    @Before
    fun runOnThisThread() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `the loaded term is accepted for its principal`() {
        val viewModel = viewModel()
        viewModel.onStartWithData(amount, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.termsLiveData.value is ReviewTermsUiModel.LoanTerm)
        viewModel.acceptLoanAction()
        assertEquals(listOf(7 to amount), accepted)
    }

    @Test
    fun `an offer that needs KYC goes to KYC and is not accepted`() {
        val kycInfo = KycInfo(0, 0, "", null, null, false, null, null, null, isThirdPartyKycAvailable = true)
        val viewModel = viewModel()
        viewModel.onStartWithData(amount, kycInfo)
        viewModel.acceptLoanAction()

        assertEquals(listOf(kycInfo), kycOpened)
        assertTrue(accepted.isEmpty())
    }
}
