/*
 * Loads biller provider details for a chosen mobile plan, shows them as confirmation field items
 * and submits the top-up, sending the user to success, OTP, transaction-failed or error screens.
 * loadDetails must run first, because it fills the lateinit fields that submission and navigation
 * require. A submission that fails with an OTP requirement stores the transaction and multifactor
 * ids and opens OTP step 1. onChannelSelected for step 1 then resubmits with the multifactor id
 * and channel code, and the stored transactionId is sent along. After that, non-OTP failures go to
 * the transaction-failed screen rather than back to Idle.
 */
package co.fentetia.mobiletopup.presentation.review.view

import androidx.lifecycle.MutableLiveData
import billpay.BillPayRepository
import co.fentetia.billpay.domain.model.BillerProviderDetails
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.mobiletopup.domain.model.MobilePlan
import co.fentetia.mobiletopup.domain.model.TalaPhone
import co.fentetia.mobiletopup.presentation.review.analytics.ReviewMobileTopUpDetailsAnalytics
import co.fentetia.mobiletopup.presentation.review.view.ReviewMobileTopUpDetailsViewModel.UiState
import co.fentetia.otp.domain.exception.OtpVerificationRequiredErrorWithInfo
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.wallet.common.ActionSpecificFailure
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ActionSpecificFailureType
import otp.OtpNavigator
import selectprovider.SelectProviderNavigator
import tabs.TabNavigator
import topupsuccess.MobileTopUpTransactionSuccessNavigator
import transactionfailed.TransactionFailedNavigator
import javax.inject.Inject

internal class ReviewMobileTopUpDetailsViewModelImpl @Inject constructor(
    private val fieldItemsMapper: FieldItemsMapper,
    private val billPayRepository: BillPayRepository,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val selectProviderNavigator: SelectProviderNavigator,
    private val tabNavigator: TabNavigator,
    private val errorNavigator: ErrorNavigator,
    private val otpNavigator: OtpNavigator,
    private val mobileTopUpTransactionSuccessNavigator: MobileTopUpTransactionSuccessNavigator,
    private val transactionFailedNavigator: TransactionFailedNavigator,
    private val reviewMobileTopUpDetailsAnalytics: ReviewMobileTopUpDetailsAnalytics
) : ReviewMobileTopUpDetailsViewModel() {


    /**
     * Assigned only when the provider-details request succeeds, so submitting before that fails
     * its require check.
     */
    private lateinit var planDetails: BillerProviderDetails
    /**
     * accountBalance, accountId and plan are assigned together by loadDetails.
     */
    private lateinit var accountBalance: Money
    private lateinit var accountId: String
    private lateinit var plan: MobilePlan

    // Taken from the OTP challenge and sent along with the next submission
    private var transactionId: Long? = null
    /**
     * Whether this is non-null decides how handleFailure treats non-OTP failures; both
     * handleOtpFailure and onChannelSelected overwrite it, the latter possibly with null.
     */
    private var multifactorAuthId: String? = null

    /**
     * Emitted by onNavigateBack.
     */
    override val events = NavigationEvent<Unit>()

    private val fieldItems = MutableLiveData<List<ConfirmationFieldItem>>(emptyList())
    override val submitting = MutableLiveData(false)
    private val loading = MutableLiveData(false)
    /**
     * Exposed as uiStateLiveData; the shown code only ever sets it to Idle.
     */
    private val errorState = MutableLiveData<UiState>()

    override val uiStateLiveData: MutableLiveData<UiState>
        get() = errorState
    override val billDetailsLiveData: MutableLiveData<List<ConfirmationFieldItem>>
        get() = fieldItems
    override val loadingLiveData: MutableLiveData<Boolean>
        get() = loading

    /**
     * Fetches details by the plan's provider id as a string; on failure the error screen gets a
     * retry lambda that repeats this call with the same arguments.
     */
    private fun getDetails(talaPhone: TalaPhone, providerName: String, plan: MobilePlan) {
        trackDisposable(
            billPayRepository
                .getBillerProviderDetails(plan.providerId.toString())
                .L(x90.a.c())
                .B(b90.a.a())
                .withLoading(loadingLiveData)
                .H(
                    commonFailureRxObserver.invoke(
                        { showPlanDetails(it.value, talaPhone, providerName, plan) },
                        { errorNavigator.navigateToError { getDetails(talaPhone, providerName, plan) } }
                    )
                )
        )
    }

    private fun handleFailure(failure: ActionSpecificFailure) {
        // An OTP requirement restarts the flow through verification; any other failure type falls
        // to the else branch.
        when (failure.type) {
            is ActionSpecificFailureType.OtpVerificationRequired -> handleOtpFailure(failure)
            else -> {
                // A stored multifactorAuthId means a verified attempt already ran, so the failure
                // is shown as a failed transaction instead of resetting the screen.
                if (multifactorAuthId != null) {
                    transactionFailedNavigator.navigate()
                } else {
                    uiStateLiveData.value = UiState.Idle
                }
            }
        }
    }

    private fun handleOtpFailure(failure: ActionSpecificFailure) {
        // Only a reason carrying OTP info can continue to verification; any other reason is logged
        // and the screen goes back to Idle.
        when (val reason = failure.reason) {
            is OtpVerificationRequiredErrorWithInfo -> {
                val otpInfo = reason.otpInfo
                transactionId = otpInfo.transactionId?.toLong()
                multifactorAuthId = otpInfo.multifactorAuthId
                // Step 1 matches the only step that onChannelSelected handles, so the channel
                // choice comes back into the resubmission.
                otpNavigator.navigate(otpInfo, 1)
            }
            else -> {
                Logger.logWarning(this, "Unexpected OTP failure reason ${failure.reason}")
                uiStateLiveData.value = UiState.Idle
            }
        }
    }

    private fun showPlanDetails(
        details: BillerProviderDetails,
        talaPhone: TalaPhone,
        providerName: String,
        plan: MobilePlan
    ) {
        // The mapper is bound with the same details, phone and plan before it maps them, and the
        // details are stored for later submission.
        fieldItemsMapper.bind(details, talaPhone, plan)
        planDetails = details
        billDetailsLiveData.value = fieldItemsMapper.map(planDetails, talaPhone, providerName, plan)
    }

    private fun navigateToSuccess(paymentInfo: PaymentInfo) {
        mobileTopUpTransactionSuccessNavigator.navigate(
            paymentInfo,
            accountBalance,
            accountId
        )
    }

    private fun submitMobilePlanTopUp(
        multifactorAuthId: String? = null,
        channelCode: ChannelCode? = null
    ) {
        // These checks throw IllegalArgumentException if loadDetails has not run or the details
        // request has not succeeded.
        require(::accountId.isInitialized)
        require(::plan.isInitialized)
        require(::planDetails.isInitialized)

        // The same PaymentInfo instance is passed to the success screen, so it shows what was
        // submitted.
        val paymentInfo = PaymentInfo(
            accountId,
            plan.amount,
            planDetails
        )
        // On the first submission the multifactor id and transactionId are null; after an OTP
        // challenge they carry the stored values.
        trackDisposable(
            billPayRepository
                .submitTopUp(
                    multifactorAuthId,
                    paymentInfo,
                    transactionId,
                    channelCode,
                    false
                )
                .L(x90.a.c())
                .B(b90.a.a())
                .withLoading(submitting)
                .H(
                    commonFailureRxObserver.invoke(
                        { navigateToSuccess(paymentInfo) },
                        { handleFailure(it) }
                    )
                )
        )
    }

    /**
     * Tracks the next-exit event and starts a first submission with no multifactor id or channel.
     */
    override fun onEditClicked() {
        reviewMobileTopUpDetailsAnalytics.trackNextExit()
        submitMobilePlanTopUp()
    }

    override fun onConfirmClicked() {
        require(::accountBalance.isInitialized)
        // Tracks the edit-exit event and opens provider selection with the stored balance and
        // account id.
        reviewMobileTopUpDetailsAnalytics.trackEditExit()
        selectProviderNavigator.navigate(accountBalance, accountId)
    }

    override fun onChannelSelected(step: Int, multifactorAuthId: String?, channelCode: ChannelCode?) {
        // Steps other than 1 are ignored.
        when (step) {
            1 -> {
                // A null or blank id is only logged; it is still stored and sent with the
                // submission.
                if (multifactorAuthId.isNullOrBlank()) {
                    Logger.logWarning(this, "multifactorAuthId was null and should not be")
                }
                this.multifactorAuthId = multifactorAuthId
                submitMobilePlanTopUp(multifactorAuthId, channelCode)
            }
        }
    }

    override fun loadDetails(
        talaPhone: TalaPhone,
        providerName: String,
        plan: MobilePlan,
        accountBalance: Money,
        accountId: String
    ) {
        // These must be stored before getDetails, because submission and navigation read them
        // later.
        this.accountBalance = accountBalance
        this.accountId = accountId
        this.plan = plan
        getDetails(talaPhone, providerName, plan)
    }

    /**
     * Tracks the back exit and emits a navigation event to the observer.
     */
    override fun onNavigateBack() {
        reviewMobileTopUpDetailsAnalytics.trackBackExit()
        events.emit()
    }

    /**
     * Tracks the help exit and hands navigation to the tab navigator.
     */
    override fun onHelpClicked() {
        reviewMobileTopUpDetailsAnalytics.trackHelpExit()
        tabNavigator.navigate()
    }
}
