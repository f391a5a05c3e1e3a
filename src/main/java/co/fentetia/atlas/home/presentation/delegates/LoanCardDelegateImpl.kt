/*
 * Drives the home screen's loan card: it turns the user's current loan into a LoanCardStatus and
 * combines it with waiver offers, a status tier and a promise-to-pay status into a LoanCardModel.
 * fetchLoanCardStatus loads the loan and adds rails, cashout or KYC data to it. It caches the
 * result in aggregatedStatusFlow, and click handlers such as onMakePaymentClick, onStartKycClicked
 * and onAcceptLoanClicked read that cached value instead of reloading. bindViewDependencies must
 * run before any fetch or click, because the progress LiveData, error displayer, countdown
 * listener and coroutine scope are lateinit and set only there. Each Rx subscription started from
 * a click is handed to trackDisposable.
 */
package co.fentetia.atlas.home.presentation.delegates

import androidx.lifecycle.MutableLiveData
import approval.ApprovalScreenLauncher
import co.fentetia.atlas.cashout.banks.domain.CashoutRepository
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.common.presentation.CibilInfoScreen
import co.fentetia.atlas.common.presentation.HowToRepayScreen
import co.fentetia.atlas.common.presentation.KycRejectedWithoutRetryScreen
import co.fentetia.atlas.common.presentation.LoanNotApprovedScreen
import co.fentetia.atlas.common.presentation.PendingLoanInfoScreen
import co.fentetia.atlas.common.presentation.RecoveriesScreen
import co.fentetia.atlas.home.cardslist.presentation.Quadruple
import co.fentetia.atlas.loans.card.delegates.railsrequirement.RailsStatusRequirement
import co.fentetia.atlas.home.cardslist.presentation.cashout.CashoutFlow
import co.fentetia.atlas.home.cardslist.presentation.model.LoanCardModel
import co.fentetia.atlas.home.presentation.HomeAnalytics
import co.fentetia.atlas.home.presentation.model.AggregatedHomeStatusInfo
import co.fentetia.atlas.home.presentation.model.KycPendingUserInputUiStatus
import co.fentetia.atlas.home.presentation.model.KycRetryUiStatus
import co.fentetia.atlas.home.presentation.model.KycRetryUploadUiStatus
import co.fentetia.atlas.home.presentation.model.LoanCardStatus
import co.fentetia.atlas.home.presentation.toExit
import co.fentetia.atlas.interruption.analytics.InterruptionAnalytics
import co.fentetia.atlas.interruption.data.InterruptionDataSource
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.interruption.domain.models.SubCategory
import co.fentetia.atlas.interruption.domain.models.filterInterruptions
import co.fentetia.atlas.kyc.core.manual.KycState
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.atlas.loans.core.loans.domain.model.LoanCancelled
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDeclined
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInDataProcessing
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInScoring
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRejected
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRepaid
import co.fentetia.atlas.loans.core.loans.domain.model.LoanThirdPartyCancelled
import co.fentetia.atlas.loans.core.loans.domain.model.LoanVerifyingKYC
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.core.loans.domain.model.isKycStatusRequired
import co.fentetia.atlas.loans.core.loans.domain.model.toPayableLoan
import co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation.LoanCompletedException
import co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation.NoInstallmentException
import co.fentetia.atlas.loans.core.rails.domain.model.InstallmentProgress
import co.fentetia.atlas.loans.core.rails.domain.model.LoanOnTheWay
import co.fentetia.atlas.loans.core.rails.domain.model.LoanStatusWithDocumentsDownload
import co.fentetia.atlas.loans.repayment.common.presentation.NO_CHANNELS
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.status.ui.models.StatusTier
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.util.CountDownTimer
import co.fentetia.atlas.talakyc.util.CountDownTimerListener
import co.fentetia.atlas.topup.domain.GetTopUpModelForLoanSendingUseCase
import co.fentetia.atlas.userprofile.data.UserProfileDataSource
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.common.core.data.network.valueOrNull
import co.fentetia.common.presentation.rx.bindProgress
import co.fentetia.common.presentation.rx.bindSingleProgress
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dss.download.DocumentsDownloader
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import co.fentetia.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.ptp.data.repositories.PtpRepository
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.rateapp.RateAppDialogCounter
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor
import exits.AmplitudeExits
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.navigation.presentation.HomeNavigator
import installments.InstallmentsConfig
import co.fentetia.atlas.interruption.launcher.InterruptionLauncher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxMaybe
import loanflow.LpsDisbursedAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.domain.usecase.PollLpsAccountUseCase
import loanskyc.LoansKycNavigator
import co.fentetia.atlas.android.core.presentation.Navigator
import neuroid.NeuroIdInitializer
import co.fentetia.atlas.loans.core.loans.approval.domain.mappers.OfferToLoanOfferMapper
import co.fentetia.atlas.loans.card.delegates.navigator.PaymentEmailNavigator
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import rxzip.zipFourMaybes
import rxzip.zipThreeMaybes
import rxzip.zipTwoMaybes
import co.fentetia.preferences.PersonIdStorage
import security.SecuritySettings
import co.fentetia.atlas.status.dagger.experiment.StatusExperiment
import co.fentetia.atlas.status.dagger.experiment.StatusExperimentProvider
import taximeter.PpdTaxiMeterModeConfig
import co.fentetia.atlas.waiver.domain.WaiverOffersRepository

/**
 * Constructor parameters without val are only forwarded to BaseCardDelegate.
 * interruptionDataSource and analytics are both forwarded and kept as properties, because the
 * click handlers below use them directly.
 */
class LoanCardDelegateImpl @Inject constructor(
  private val interruptionDataSource: InterruptionDataSource,
  interruptionLauncher: InterruptionLauncher,
  private val analytics: HomeAnalytics,
  private val loanFlow: LpsDisbursedAmplitudeAnalytics,
  neuroIdInitializer: NeuroIdInitializer,
  private val loanFlowInteractor: PollLpsAccountUseCase,
  private val railsStatusRequirement: RailsStatusRequirement,
  private val homeNavigator: HomeNavigator,
  private val countDowntimer: CountDownTimer,
  private val brazeUserTracker: BrazeUserTracker,
  private val rateAppDialogCounter: RateAppDialogCounter,
  private val installmentsConfig: InstallmentsConfig,
  private val cashoutRepository: CashoutRepository,
  private val kycInteractor: KycInteractor,
  private val railsInteractor: RailsInteractor,
  private val ppdTaxiMeterModeConfig: PpdTaxiMeterModeConfig,
  private val safetyNetAttestationInteractor: SafetyNetAttestationInteractor,
  private val playIntegrityInteractor: PlayIntegrityInteractor,
  private val loansKycNavigator: LoansKycNavigator,
  private val securitySettings: SecuritySettings,
  private val waiverOffersRepository: WaiverOffersRepository,
  private val statusExperimentProvider: StatusExperimentProvider,
  private val ptpRepository: PtpRepository,
  private val paymentNavigator: PaymentFlowNavigatorAtlas,
  private val navigator: Navigator,
  private val userProfileDataSource: UserProfileDataSource,
  private val offerToLoanOfferMapper: OfferToLoanOfferMapper,
  private val loanAcceptanceNavigator: LoanAcceptanceNavigator,
  private val approvalScreenLauncher: ApprovalScreenLauncher,
  private val getTopUpModelForLoanSendingUseCase: GetTopUpModelForLoanSendingUseCase,
  private val cashoutFlow: CashoutFlow,
  private val helpCenterNavigator: HelpCenterNavigator,
  private val paymentEmailNavigator: PaymentEmailNavigator,
  private val documentsDownloader: DocumentsDownloader,
  personIdStorage: PersonIdStorage,
  interruptionAnalytics: InterruptionAnalytics,
) :
  BaseCardDelegate(
    interruptionDataSource,
    interruptionLauncher,
    analytics,
    neuroIdInitializer,
    personIdStorage,
    interruptionAnalytics,
  ),
  LoanCardDelegate {
  // Holds the last aggregated loan info. It is null before the first load and again after the loan
  // stream completes empty. A failed load does not touch it, so it keeps the previous value.
  private val aggregatedStatusFlow: MutableStateFlow<AggregatedHomeStatusInfo?> = MutableStateFlow(null)
  // Set only in bindViewDependencies. Any progress binding before that throws
  // UninitializedPropertyAccessException, and the same holds for the other lateinit fields below.
  private lateinit var progressVisibility: MutableLiveData<Boolean>
  // The callbacks default to no-ops, so calls made before the matching setter has run do nothing.
  private var showRatingDialogCallback: () -> Unit = {}
  private var installmentProgressCallback: (InstallmentProgress?) -> Unit = {}
  private var loanNotApprovedCallback: (LoanNotApprovedScreen) -> Unit = {}
  private lateinit var errorDisplayer: ErrorDisplayer
  private lateinit var countDownTimerListener: CountDownTimerListener
  private lateinit var coroutineScope: CoroutineScope
  // Assigned only in buildLoanCardModel. While set, handleRepaymentFlow attaches it to every
  // payable loan it navigates with.
  private var waiverOffersInfo: WaiverOffersInfo? = null

  // Passing null clears any installment progress shown for the previous loan before a new
  // application starts.
  private fun notifyInstallmentProgress() {
    installmentProgressCallback.invoke(null)
  }

  // Runs inside the bound coroutine scope so the top-up model is fetched first and then passed to
  // the cashout flow. The retry handed to errorDisplayer re-runs this whole method, so the top-up
  // model is fetched again.
  private fun onContinueFromLoanDisbursingClicked() {
    coroutineScope.launch {
      val topUpModel = getTopUpModelForLoanSendingUseCase.getTopUpModel()
      // The !! throws a NullPointerException inside the coroutine if no status info has been
      // cached yet.
      val disposable = cashoutFlow.launch(getCurrentStatusInfo()!!, topUpModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { progressVisibility.value = true }
        .doFinally { progressVisibility.value = false }
        .subscribe(
          { },
          { error -> errorDisplayer.onError(error) { onContinueFromLoanDisbursingClicked() } },
        )
      disposable.trackDisposable()
      // The exit event is logged as soon as the subscription is set up, not when the cashout flow
      // completes.
      analytics.logExit(AmplitudeExits.SUBMIT_BANK_AND_SIGN)
    }
  }

  // Passes whether a loan is already in progress to the inherited invokeCallback, then continues
  // the survey for the same loan. A retry after an error resubscribes with that same loan object.
  private fun continueLoanApplication(loan: LoanInApplication) {
    invokeCallback(isLoanInProgress())
    val disposable =
      loanFlow.continueLoanSurvey(loan)
        .subscribeOnIo()
        .observeOnUi()
        .bindProgress(progressVisibility)
        .subscribe({ }, { error -> errorDisplayer.onError(error) { continueLoanApplication(loan) } })
    disposable.trackDisposable()
    analytics.logExit(AmplitudeExits.CONTINUE_LOAN_APPLICATION)
  }

  // Same sequence as continueLoanApplication, but for a brand-new application. The exit event is
  // logged right after subscribing.
  private fun startLoanApplication() {
    invokeCallback(isLoanInProgress())
    val disposable =
      loanFlow.startNewLoanApplication()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindProgress(progressVisibility)
        .subscribe({ }, { error -> errorDisplayer.onError(error) { startLoanApplication() } })
    disposable.trackDisposable()
    analytics.logExit(AmplitudeExits.START_NEW_LOAN_APPLICATION)
  }

  // Returns without navigating or logging when the cached loan is not a PayableLoan. Otherwise it
  // sets waiver info and document IDs directly on that loan object before handing it to the
  // payment navigator.
  private fun handleRepaymentFlow(info: AggregatedHomeStatusInfo) {
    val payableLoan = info.loan as? PayableLoan ?: return

    // isWaiverSet is true only when buildLoanCardModel last stored a non-null waiver. In that case
    // the same info is also attached to the loan.
    val isWaiverSet = waiverOffersInfo?.let {
      payableLoan.waiverOffersInfo = it
      true
    } ?: false

    // Only a rails model that supports document download contributes the agreement and sanction
    // letter IDs. Every other model leaves the loan's existing IDs as they are.
    if (info is AggregatedHomeStatusInfo.LoanWithRailsInfo) {
      when (val railsLoanModel = info.railsLoanModel) {
        is LoanStatusWithDocumentsDownload -> {
          railsLoanModel.contractDetails?.let { contractDetails ->
            payableLoan.loanAgreementDocumentId = contractDetails.fileHandleId
          }
          railsLoanModel.documents?.let { documentDetails ->
            payableLoan.sanctionLetterDocumentId = documentDetails.sanctionLetterAndKfsId
          }
        }
        else -> {
        }
      }
    }
    // Navigates with NO_CHANNELS, so no payment channel list is supplied from here.
    paymentNavigator.navigate(
      loan = payableLoan,
      paymentChannels = NO_CHANNELS,
      isWaiverOfferOn = isWaiverSet,
    )

    analytics.logExit(AmplitudeExits.REPAYMENT)
  }

  private fun showRatingDialog() {
    showRatingDialogCallback.invoke()
    rateAppDialogCounter.onRatingDialogShown()
  }

  // The Braze event is sent only for KycProcessingBackend, while every status, including None and
  // the default, goes to the home analytics.
  private fun handleLoanCardStatus(status: LoanCardStatus) {
    if (status == LoanCardStatus.KycProcessingBackend) {
      brazeUserTracker.track("View KYC: Submit")
    }
    analytics.onLoanCardStatus(status)
  }

  // A missing cached loan counts as in progress. For example, with nothing cached, loan is null,
  // canStartNewLoan returns false, and this returns true.
  private fun isLoanInProgress(): Boolean {
    return !canStartNewLoan(getCurrentStatusInfo()?.loan)
  }

  // Decides whether the user is a repeat borrower. A repaid loan always qualifies, and any other
  // loan qualifies only if an earlier loan was disbursed. For example, LoanInScoring with
  // previousLoanDisbursedCount 0 gives false, and with 2 gives true. This result picks the REPEAT
  // or FIRST interruption subcategory.
  private fun canStartNewLoan(loan: Loan?): Boolean {
    return when (loan) {
      null -> false
      is LoanRepaid -> true
      else -> (loan.previousLoanDisbursedCount > 0)
    }
  }

  private fun getCurrentStatusInfo(): AggregatedHomeStatusInfo? {
    return aggregatedStatusFlow.value
  }

  // LoanCompletedException refreshes the home screen instead of showing an error.
  // NoInstallmentException is only logged. Any other error is shown without a retry action.
  private fun handleLoanCardError(e: Throwable) {
    when (e) {
      is LoanCompletedException -> homeNavigator.refresh()
      is NoInstallmentException -> Logger.e(this, e)
      else -> errorDisplayer.onError(e, null)
    }
  }

  // Starts the timer only when it is not already running, so repeated card refreshes in
  // KycPendingBackend do not restart the countdown.
  private fun handleKycPendingCountdown(status: LoanCardStatus) {
    if (status == LoanCardStatus.KycPendingBackend && !countDowntimer.isRunning()) {
      countDowntimer.start(countDownTimerListener)
    }
  }

  // Returned as a function for flatMap. For payable and approved loans, the fetched value is
  // thrown away and the original loan is emitted. The fetch still has to succeed, since its
  // failure flows into the card error path. The PayableLoan branch is checked before LoanApproved.
  private fun fetchRequiredLoanData(): (Loan) -> Maybe<out Loan> = { loan: Loan ->
    when (loan) {
      is PayableLoan ->
        loanFlowInteractor
          .getPayable(loan.loanApplicationId)
          .doOnSuccess { requestDeviceAttestation(loan) }
          .toMaybe()
          .map { loan }
      is LoanApproved ->
        loanFlowInteractor
          .getApproved(loan.loanApplicationId)
          .doOnSuccess { requestDeviceAttestation(loan) }
          .toMaybe()
          .map { loan }
      else ->
        Maybe.just(loan)
    }
  }

  // Only first-time borrowers get device attestation requested up front.
  private fun requestDeviceAttestation(loan: Loan?) {
    // canStartNewLoan is false for a null loan and for non-repaid loans with no earlier
    // disbursals. Both requests are fire-and-forget and are not tracked, and their errors are only
    // logged.
    if (!canStartNewLoan(loan)) {
      safetyNetAttestationInteractor.isEnabled = true
      safetyNetAttestationInteractor.requestAttestation().subscribe({ }, { error -> Logger.e(this, error) })

      playIntegrityInteractor.isEnabled = true
      playIntegrityInteractor.requestIntegrityToken().subscribe({ }, { error -> Logger.e(this, error) })
    }
  }

  // Picks one of four rails fetchers. Installments are fetched only when the config is enabled and
  // the loan is payable, and foreclosure status is added only for LoanInRepayment. For example,
  // with installments disabled, a LoanInRepayment resets installment progress and fetches status
  // plus foreclosure.
  private fun fetchRailsDataForLoan(loan: Loan): Maybe<AggregatedHomeStatusInfo.LoanWithRailsInfo> {
    return when {
      installmentsConfig.enabled() && loan is PayableLoan -> {
        when (loan) {
          is LoanInRepayment -> fetchRailsDataWithInstallmentsAndForeclosure(loan)
          else -> fetchRailsDataWithInstallmentsAndNoForeclosure(loan)
        }
      }
      else -> {
        when (loan) {
          is LoanInRepayment -> {
            installmentProgressCallback.invoke(null) // reset installment progress
            fetchRailsDataWithForeclosureAndNoInstallments(loan)
          }
          else -> {
            installmentProgressCallback.invoke(null) // reset installment progress
            fetchRailsDataWithNoInstallmentsAndNoForeclosure(loan)
          }
        }
      }
    }
  }

  // Combines status and foreclosure through zipTwoMaybes and reads each through value. The rails
  // status must be non-null or the !! throws, while the foreclosure status may be null.
  private fun fetchRailsDataWithForeclosureAndNoInstallments(
    loanInRepayment: LoanInRepayment,
  ): Maybe<AggregatedHomeStatusInfo.LoanWithRailsInfo> {
    return zipTwoMaybes(
      railsInteractor.getRailsStatus().toMaybe(),
      railsInteractor.getRailsForeclosureStatus().toMaybe(),
      ::Pair,
    ).map { (railsStatus, foreclosureStatus) ->
      installmentProgressCallback.invoke(null) // reset installment progress
      AggregatedHomeStatusInfo.LoanWithRailsInfo(
        loanInRepayment,
        railsStatus.value!!,
        foreclosureStatus.value,
      )
    }.toMaybe()
  }

  // An installments failure resets the progress to null before the error propagates. On success,
  // the callback receives the installments value, which may itself be null. The rails status is
  // then required non-null in the second map.
  private fun fetchRailsDataWithInstallmentsAndForeclosure(
    loan: LoanInRepayment,
  ): Maybe<AggregatedHomeStatusInfo.LoanWithRailsInfo> {
    return zipThreeMaybes(
      railsInteractor.getRailsStatus().toMaybe(),
      railsInteractor.getRailsInstallments().toMaybe().doOnError {
        installmentProgressCallback.invoke(null)
      },
      railsInteractor.getRailsForeclosureStatus().toMaybe(),
      ::Triple,
    ).map { (railsStatus, installments, foreclosureStatus) ->
      installmentProgressCallback.invoke(installments.value)
      railsStatus.value to foreclosureStatus.value
    }.map { (railsLoanModel, foreclosureLoanModel) ->
      AggregatedHomeStatusInfo.LoanWithRailsInfo(
        loan,
        railsLoanModel!!,
        foreclosureLoanModel,
      )
    }.toMaybe()
  }

  // Same as the foreclosure variant minus the foreclosure request. The installment callback fires
  // before the info object is built.
  private fun fetchRailsDataWithInstallmentsAndNoForeclosure(
    loan: Loan,
  ): Maybe<AggregatedHomeStatusInfo.LoanWithRailsInfo> {
    return zipTwoMaybes(
      railsInteractor.getRailsStatus().toMaybe(),
      railsInteractor.getRailsInstallments().toMaybe().doOnError { installmentProgressCallback.invoke(null) },
      ::Pair,
    ).map { (railsStatus, installments) ->
      installmentProgressCallback.invoke(installments.value)
      AggregatedHomeStatusInfo.LoanWithRailsInfo(
        loan,
        railsStatus.value!!,
      )
    }.toMaybe()
  }

  // Single rails request with no installment or foreclosure data. The emitted model is used
  // directly, without value unwrapping.
  private fun fetchRailsDataWithNoInstallmentsAndNoForeclosure(
    loan: Loan,
  ): Maybe<AggregatedHomeStatusInfo.LoanWithRailsInfo> {
    return railsInteractor.getRailsStatus()
      .toMaybe()
      .map { railsLoanModel ->
        AggregatedHomeStatusInfo.LoanWithRailsInfo(
          loan,
          railsLoanModel,
        )
      }
  }

  // The branch order sets precedence. A repayment cashout kind wins, then a plain cashout kind,
  // and only then the KYC requirement. Maybe.zip completes empty if either KYC source completes
  // without a value, which produces no LoanAndKycInfo.
  private fun aggregateHomeStatusInfo(): (Loan) -> Maybe<out AggregatedHomeStatusInfo> = { loan: Loan ->
    val cashoutKind = railsStatusRequirement.getCashoutKind(loan)
    when {
      cashoutKind is RailsStatusRequirement.CashoutKind.Repayment ->
        fetchRailsDataForLoan(loan)
      cashoutKind is RailsStatusRequirement.CashoutKind.Cashout ->
        cashoutRepository.getLoan(loan).toMaybe()
      loan.isKycStatusRequired() -> Maybe.zip(
        kycInteractor.getKycStatus().toMaybe(),
        kycInteractor.getKycDocuments(),
      ) { kycStatus, kycDocuments -> AggregatedHomeStatusInfo.LoanAndKycInfo(loan, kycStatus, kycDocuments) }
      else -> Maybe.just(AggregatedHomeStatusInfo.LoanWithNoRailsInfo(loan))
    }
  }

  // With the experiment disabled, this completes empty instead of calling the backend.
  private fun fetchStatusTier(): Maybe<StatusTier> {
    return when (statusExperimentProvider.status) {
      is StatusExperiment.Disabled -> Maybe.empty()
      is StatusExperiment.Enabled -> loanFlowInteractor
        .fetchTier()
        .subscribeOnIo()
    }
  }

  private fun fetchWaiverOffersInfo(): Maybe<WaiverOffersInfo> {
    return waiverOffersRepository
      .getWaiverOffersInfo()
      .subscribeOnIo()
      .toMaybe()
  }

  // rxMaybe completes empty when the block returns null, so a missing or failed PTP result
  // (valueOrNull gives null) yields no value rather than an error.
  private fun fetchPtpStatus(): Maybe<PtpStatus> =
    rxMaybe(Dispatchers.IO) { ptpRepository.getPtpStatus().valueOrNull() }.subscribeOnIo()

  // Step order matters. The cache is updated before mapping, so click handlers see the info behind
  // the emitted status. An empty loan stream clears the cache and later reports the default status
  // to analytics. Errors are handled after observeOnUi, so errorDisplayer runs on the main thread,
  // and are then replaced by LoanCardStatus.None. The doOnSuccess below therefore also runs for
  // None.
  override fun fetchLoanCardStatus(): Maybe<LoanCardStatus> {
    return loanFlowInteractor.loanStream()
      .subscribeOnIo()
      .flatMap(fetchRequiredLoanData())
      .flatMap(aggregateHomeStatusInfo())
      .doOnSuccess { info -> getAggregatedStatusFlow().update { info } }
      .doOnComplete { getAggregatedStatusFlow().update { null } }
      .map(AggregatedHomeStatusInfo::toLoanCardStatus)
      .observeOnUi()
      .doOnError { handleLoanCardError(it) }
      .onErrorReturn { LoanCardStatus.None }
      .doOnSuccess { loanCardStatus ->
        handleKycPendingCountdown(loanCardStatus)
        handleLoanCardStatus(loanCardStatus)
        // The rating dialog is offered only for a Disbursed card and only until the counter
        // records that it was shown once.
        if (loanCardStatus is LoanCardStatus.Disbursed && !rateAppDialogCounter.isRatingDialogShown()) {
          showRatingDialog()
        }
      }
      .doOnComplete { handleLoanCardStatus(defaultLoanCardStatus()) }
  }

  // A waiver card status replaces the loan status only when the status is not None and the offer
  // type is known. As a side effect, this sets or clears the waiver field read by
  // handleRepaymentFlow. For example, a null status with a known offer still takes the waiver
  // branch, because null is not equal to None. Disbursed with an UNKNOWN offer clears the field
  // and keeps Disbursed.
  private fun buildLoanCardModel(
    waiverOffersInfo: WaiverOffersInfo?,
    status: LoanCardStatus?,
    statusTier: StatusTier?,
    ptpStatus: PtpStatus?,
  ): LoanCardModel {
    return LoanCardModel(
      when {
        (
          status != LoanCardStatus.None &&
            waiverOffersInfo != null &&
            waiverOffersInfo.offerType != OfferType.UNKNOWN
          ) -> {
          this.waiverOffersInfo = waiverOffersInfo
          waiverLoanCardStatus(waiverOffersInfo)
        }
        else -> {
          this.waiverOffersInfo = null
          status ?: defaultLoanCardStatus()
        }
      },
      statusTier,
      ptpStatus,
    )
  }

  // Each check throws IllegalStateException when the cached loan is not verifying KYC, when the
  // cached info lacks KYC data, or when the KYC UI status does not allow user input. A failed
  // navigation retries through restartKyc, which always restarts at KycState.Intro rather than the
  // kycState passed in here.
  override fun onStartKycClicked(kycState: KycState) {
    val loan = getCurrentStatusInfo()?.loan
    check(loan is LoanVerifyingKYC) { "start Kyc called with a wrong loan state: $loan" }
    check(getCurrentStatusInfo() is AggregatedHomeStatusInfo.LoanAndKycInfo) { "Aggregated Home Status State must be of type LoanAndKycInfo" }
    val loanAndKycInfo = getCurrentStatusInfo() as AggregatedHomeStatusInfo.LoanAndKycInfo
    check(
      loanAndKycInfo.kycUiStatus is KycPendingUserInputUiStatus ||
        loanAndKycInfo.kycUiStatus is KycRetryUploadUiStatus ||
        loanAndKycInfo.kycUiStatus is KycRetryUiStatus,
    ) { "kycUiStatus must be either of type KycPendingUserInputUiStatus or KycRetryUploadUiStatus or KycRetryUiStatus" }
    val disposable =
      loansKycNavigator
        .navigate(kycDocuments = loanAndKycInfo.kycDocuments, kycState = kycState)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindProgress(progressVisibility)
        .subscribe(
          { analytics.logExit(loan.toExit()) },
          { error -> errorDisplayer.onError(error) { restartKyc() } },
        )
    disposable.trackDisposable()
  }

  override fun navigateToRecoveries() {
    // Throws IllegalArgumentException whenever the chain yields null, for example when no status
    // info has been cached yet.
    val payableLoan = getCurrentStatusInfo()?.loan?.toPayableLoan()
      ?: throw IllegalArgumentException("Cannot navigate to Recoveries screen because payable loan is null")
    navigator.navigateTo(RecoveriesScreen(payableLoan))
  }

  // The four sources are combined by zipFourMaybes. Each one's result is read through value, which
  // may be null, before building the model. Subscribing runs all of fetchLoanCardStatus's side
  // effects, including the cache update, analytics and the rating dialog.
  override fun getLoanCard(): Maybe<LoanCardModel> {
    return zipFourMaybes(
      fetchLoanCardStatus(),
      fetchWaiverOffersInfo(),
      fetchStatusTier(),
      fetchPtpStatus(),
      ::Quadruple,
    ).map { (status, waiverOffersInfo, statusTier, ptpStatus) ->
      buildLoanCardModel(waiverOffersInfo.value, status.value, statusTier.value, ptpStatus.value)
    }
      .toMaybe()
  }

  override fun setRatingDialogCallback(callback: () -> Unit) {
    showRatingDialogCallback = callback
  }

  override fun onCompleteApplicationClick() {
    val loan = getCurrentStatusInfo()?.loan
    // Throws IllegalStateException unless the cached loan is still in application.
    check(loan is LoanInApplication) { "Cannot continue an application in the loan state: $loan" }
    val disposable =
      interruptionDataSource.get()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindSingleProgress(progressVisibility)
        .subscribe(
          { interruptions ->
            val subCategory = if (canStartNewLoan(loan)) SubCategory.REPEAT else SubCategory.FIRST
            // A matching applications interruption is shown and stops the flow. When none matches,
            // the application continues, and it also continues when the interruption fetch fails.
            interruptions.filterInterruptions(category = Category.APPLICATIONS, subCategory = subCategory)
              ?.let {
                showInterruption(it)
              } ?: continueLoanApplication(loan)
          },
          { error ->
            Logger.w(this, error, "Failed to retrieve service interruptions: ${error.message}")
            continueLoanApplication(loan)
          },
        )
    disposable.trackDisposable()
  }

  // Requires a cached LoanApproved with a non-null offer list. An empty list makes first() throw
  // NoSuchElementException. Only the first offer's metadata decides which acceptance screen opens.
  override fun onAcceptLoanClicked() {
    val loan = getCurrentStatusInfo()?.loan
    check(loan is LoanApproved) { "Accept loan called with a wrong loan state: $loan" }

    val offers = loan.offers ?: throw IllegalArgumentException("Offers list is empty")
    if (offers.first().offersMetadata?.isCustomDueDateEnabled == true) {
      // The profile value is discarded and any failure is swallowed by onErrorComplete. Navigation
      // to the loan terms screen therefore happens on either outcome once the request finishes.
      val disposable =
        userProfileDataSource
          .get()
          .subscribeOnIo()
          .observeOnUi()
          .bindSingleProgress(progressVisibility)
          .ignoreElement()
          .onErrorComplete()
          .subscribe {
            val atlasLoanTermsParams = LoanTermsParams.AtlasLoanTermsParams(loan.loanApplicationId)
            val loanOffers = offerToLoanOfferMapper.map(offers)
            loanAcceptanceNavigator.navigate(atlasLoanTermsParams, loanOffers)
          }
      disposable.trackDisposable()
    } else {
      approvalScreenLauncher.launch(offers, loan.loanApplicationId)
    }

    // Logged right away in both branches, before any asynchronous navigation has happened.
    analytics.logExit(AmplitudeExits.CHECK_LOAN_INFO)
  }

  override fun onInfoAcknowledged() {
    analytics.onInfoAcknowledged()
  }

  // Tap, retry, continue and restart entry points all run the same cashout handler, and each one
  // fetches the top-up model again.
  override fun onContinueFromDisbursingClicked() {
    onContinueFromLoanDisbursingClicked()
  }

  override fun onCibilInfoClicked() {
    navigator.navigateTo(CibilInfoScreen())
    analytics.onCibilInfoClicked()
  }

  override fun onContinueFromDisbursingRetried() {
    onContinueFromLoanDisbursingClicked()
  }

  override fun onLoanCardTapTracked() {
    analytics.onLoanCardTapTracked()
  }

  // Must be called before any other member that touches progress, errors, the countdown or the
  // coroutine scope. The disposable container and progress LiveData also go to the base class.
  override fun bindViewDependencies(
    compositeDisposable: CompositeDisposable,
    progressVisibility: MutableLiveData<Boolean>,
    errorDisplayer: ErrorDisplayer,
    countDownTimerListener: CountDownTimerListener,
    coroutineScope: CoroutineScope,
  ) {
    super.bindDependencies(compositeDisposable, progressVisibility)
    this.progressVisibility = progressVisibility
    this.errorDisplayer = errorDisplayer
    this.countDownTimerListener = countDownTimerListener
    this.coroutineScope = coroutineScope
  }

  override fun onApplyClicked() {
    onApplyForLoanClick()
  }

  override fun onKycRejectionInfoClicked() {
    navigator.navigateTo(KycRejectedWithoutRetryScreen)
    analytics.logExit(AmplitudeExits.MORE_INFO_KYC_REJECTION)
  }

  override fun onLoanRejectionTracked() {
    analytics.onLoanRejectionTracked()
  }

  override fun onPaymentEmailClicked() {
    paymentEmailNavigator.open()
  }

  override fun setLoanNotApprovedCallback(callback: (LoanNotApprovedScreen) -> Unit) {
    loanNotApprovedCallback = callback
  }

  // Returns the same mutable instance, so anything written to it by callers changes what the click
  // handlers read next.
  override fun getAggregatedStatusFlow(): MutableStateFlow<AggregatedHomeStatusInfo?> = aggregatedStatusFlow

  override fun onPaymentDetailsClicked() {
    analytics.onPaymentDetailsClicked()
  }

  override fun startKycIntro() {
    onStartKycClicked(KycState.Intro)
  }

  // Only loans still being applied for, processed or scored may open the pending info screen. Any
  // other state, including a missing loan, throws IllegalStateException from error().
  override fun onMoreInfoClicked() {
    when (getCurrentStatusInfo()?.loan) {
      is LoanInApplication, is LoanInDataProcessing, is LoanInScoring -> {
        navigator.navigateTo(PendingLoanInfoScreen)
        analytics.logExit(AmplitudeExits.MORE_INFO_LOAN_IN_SCORING)
      }
      else -> error("More information button clicked from wrong loan state: ${getCurrentStatusInfo()?.loan}")
    }
  }

  override fun downloadLoanDocuments() {
    // The analytics event is recorded before the checks, so it is logged even when the download
    // then throws.
    analytics.onDownloadLoanDocuments()
    val info = getCurrentStatusInfo()
    // error() returns Nothing, which lets the compiler smart-cast info and railsLoanModel after
    // each check.
    if (info !is AggregatedHomeStatusInfo.LoanWithRailsInfo) {
      error("Rails info must be obtained to download documents")
    }
    val railsLoanModel = info.railsLoanModel
    if (railsLoanModel !is LoanOnTheWay) {
      error("Rails must be in the LoanOnTheWay state to download documents")
    }
    // A null file handle throws IllegalArgumentException instead of starting a download.
    val fileHandleId = railsLoanModel.contractDetails.fileHandleId
      ?: throw IllegalArgumentException("Cannot download document: file handle is null")
    documentsDownloader.download(fileHandleId)
  }

  override fun openSupportCenter() {
    helpCenterNavigator.open()
    analytics.logExit(AmplitudeExits.SUPPORT)
  }

  override fun onHowToRepayClicked() {
    // Throws IllegalStateException when nothing is cached. Unlike handleRepaymentFlow, this path
    // does not attach waiver info to the loan.
    val aggregatedHomeStatusInfo = getCurrentStatusInfo()
      ?: throw IllegalStateException("Cannot process HowToRepay click since loan state is missing")

    val payableLoan = aggregatedHomeStatusInfo.loan.toPayableLoan()

    // Document IDs are copied in the same way as in handleRepaymentFlow. Only a download-capable
    // rails model provides them.
    if (aggregatedHomeStatusInfo is AggregatedHomeStatusInfo.LoanWithRailsInfo) {
      when (val railsLoanModel = aggregatedHomeStatusInfo.railsLoanModel) {
        is LoanStatusWithDocumentsDownload -> {
          railsLoanModel.contractDetails?.let { contractDetails ->
            payableLoan.loanAgreementDocumentId = contractDetails.fileHandleId
          }
          railsLoanModel.documents?.let { documentDetails ->
            payableLoan.sanctionLetterDocumentId = documentDetails.sanctionLetterAndKfsId
          }
        }
        else -> {
          // No documents
        }
      }
    }

    navigator.navigateTo(HowToRepayScreen(payableLoan))
    analytics.logExit(AmplitudeExits.HOW_REPAY)
  }

  override fun setInstallmentProgressCallback(callback: (InstallmentProgress?) -> Unit) {
    installmentProgressCallback = callback
  }

  // Always restarts KYC at the intro state, whatever state the previous attempt used.
  override fun restartKyc() {
    onStartKycClicked(KycState.Intro)
  }

  override fun onMakePaymentClick() {
    // The status info is captured at click time, so the repayment flow uses this snapshot even if
    // the cache changes while interruptions load.
    val aggregatedHomeStatusInfo = getCurrentStatusInfo()
      ?: throw IllegalStateException("Cannot process MakePayment click since loan state is missing")

    val disposable =
      interruptionDataSource.get()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindSingleProgress(progressVisibility)
        .subscribe(
          { interruptions ->
            interruptions.filterInterruptions(
              category = Category.REPAYMENTS,
              subCategory = SubCategory.ALL,
            )?.let {
              showInterruption(it)
            } ?: run {
              // The security settings are told that the payment flow started before
              // handleRepaymentFlow runs. This happens even if handleRepaymentFlow then returns
              // early for a non-payable loan.
              securitySettings.onPaymentFlowStarted()
              handleRepaymentFlow(aggregatedHomeStatusInfo)
            }
          },
          { error ->
            Logger.w(this, error, "Failed to retrieve service interruptions: ${error.message}")
            securitySettings.onPaymentFlowStarted()
            handleRepaymentFlow(aggregatedHomeStatusInfo)
          },
        )
    disposable.trackDisposable()
  }

  override fun onLoanNotApprovedDetails(loanExit: Int, closureData: ClosureData) {
    // The !! throws when nothing is cached. The declined flag is true whenever any earlier loan
    // was disbursed, for example with previousLoanDisbursedCount 1.
    val loanDeclined = getCurrentStatusInfo()!!.loan.previousLoanDisbursedCount > 0
    loanNotApprovedCallback.invoke(LoanNotApprovedScreen(loanExit, loanDeclined, closureData))
    analytics.logExit(AmplitudeExits.MORE_INFO_LOAN_REJECTION)
  }

  override fun onCardOpened() {
    analytics.onCardOpened()
  }

  override fun onDisbursingContinueTapped() {
    onContinueFromLoanDisbursingClicked()
  }

  override fun onDisbursingRestarted() {
    onContinueFromLoanDisbursingClicked()
  }

  override fun onApplyForLoanClick() {
    // Applying is allowed with no loan or after a loan reached a terminal state. A failed check is
    // shown through errorDisplayer with a retry that runs the same check again.
    val loan = getCurrentStatusInfo()?.loan
    try {
      check(
        loan == null ||
          loan is LoanRepaid ||
          loan is LoanCancelled ||
          loan is LoanDeclined ||
          loan is LoanThirdPartyCancelled ||
          loan is LoanRejected,
      ) { "Cannot apply for a loan in the loan state: $loan" }
    } catch (e: IllegalStateException) {
      errorDisplayer.onError(e) { onApplyForLoanClick() }
      return
    }

    val disposable =
      interruptionDataSource.get()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .bindSingleProgress(progressVisibility)
        .subscribe(
          { interruptions ->
            val subCategory = if (canStartNewLoan(loan)) SubCategory.REPEAT else SubCategory.FIRST
            interruptions.filterInterruptions(
              category = Category.APPLICATIONS,
              subCategory = subCategory,
            )?.let {
              showInterruption(it)
            } ?: run {
              // Installment progress is cleared before the new application starts. The fallback
              // after a failed interruption fetch below skips this reset.
              notifyInstallmentProgress()
              startLoanApplication()
              // Uses the loan captured before the fetch. A null loan still triggers attestation,
              // because canStartNewLoan(null) is false.
              requestDeviceAttestation(loan)
            }
          },
          { error ->
            Logger.w(this, error, "Failed to retrieve service interruptions: ${error.message}")
            startLoanApplication()
            requestDeviceAttestation(loan)
          },
        )
    disposable.trackDisposable()
  }
}
