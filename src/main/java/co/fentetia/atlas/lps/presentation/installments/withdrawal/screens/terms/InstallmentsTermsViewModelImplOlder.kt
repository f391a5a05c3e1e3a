package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsLoanPartnership
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsTermsDataUseCase
import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.atlas.lps.presentation.installments.withdrawal.model.InstallmentsTermsData
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsDisclosuresUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsPaymentInfoUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import co.fentetia.common.core.domain.exceptions.AccountInWrongStateException
import co.fentetia.common.core.domain.exceptions.ProjectedFeeNotFoundException
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith
import co.fentetia.utils.ui.formatPercent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

@Inject
class InstallmentsTermsViewModelImpl constructor(
	@Assisted
	private val loanId: String,
	private val getTermsDataUseCase: GetInstallmentsTermsDataUseCase,
	private val cancelLoanDrawUseCase: CancelLoanDrawUseCase,
	private val acceptLoanOfferUseCase: AcceptLoanOfferUseCase,
	private val getUserIdentityUseCase: GetUserIdentityUseCase,
	private val uiModelMapper: InstallmentsTermsUiModelMapper,
	@Named("event_dispatcher") private val eventsDispatcher: Flow<InstallmentsTermsViewModel.Event>,
	@Named("error_navigator") internal val errorNavigator: InstallmentsWithdrawalErrorNavigator,
	internal val analytics: InstallmentsTermsAmplitudeAnalyticsLogger,
	private val uiConfig: InstallmentsTermsUiConfig
) : InstallmentsTermsViewModel() {

	override val effects: EventSharedFlow<InstallmentsTermsViewModel.Effect?> =
		MutableSharedFlow(extraBufferCapacity = Channel.BUFFERED)

	private val uiState = MutableStateFlow(InstallmentsTermsViewModel.UiState())

	/**
	 * Set together with selectedDate on a successful load, so a non-null selectedDate means this
	 * is initialized.
	 */
	internal lateinit var account: LpsAccount
	internal var selectedDate: UnixEpoch? = null
	private var termsData: InstallmentsTermsData? = null
	/**
	 * Guards the automatic cancellation in loadData.
	 */
	private var cancelDrawStarted: Boolean = false

	init {
		eventsDispatcher.collectWhileStarted(this) { event ->
			when (event) {
				InstallmentsTermsViewModel.Event.OnDownloadClicked -> onDownloadClicked()
				InstallmentsTermsViewModel.Event.OnEditDueDateClicked -> onEditDueDateClicked()
				InstallmentsTermsViewModel.Event.OnBackClicked -> onBackClicked()
				InstallmentsTermsViewModel.Event.OnCloseClicked -> onCloseClicked()
				is InstallmentsTermsViewModel.Event.OnTermsAndCheckboxesChecked ->
					onTermsAndCheckboxesChecked(event.areChecked)

				InstallmentsTermsViewModel.Event.OnTermsLinkClicked -> onTermsLinkClicked()
				InstallmentsTermsViewModel.Event.OnCoverSheetLinkClicked -> onCoverSheetLinkClicked()
				InstallmentsTermsViewModel.Event.OnPolicyLinkClicked -> onPolicyLinkClicked()
				is InstallmentsTermsViewModel.Event.OnDownloadReady -> onDownloadReady(event.fileUri)
				InstallmentsTermsViewModel.Event.OnTermsAndConditionsLinkClicked -> onTermsAndConditionsLinkClicked()
				InstallmentsTermsViewModel.Event.OnFeesLinkClicked -> onFeesLinkClicked()
				InstallmentsTermsViewModel.Event.OnMayaTncLinkClicked -> onMayaTncLinkClicked()
				InstallmentsTermsViewModel.Event.OnRetry -> onRetry()
				InstallmentsTermsViewModel.Event.OnBackPressed -> onSystemBackPressed()
			}
		}
	}

	/**
	 * Clearing error and data first removes the error screen before the reload starts.
	 */
	private fun onRetry() {
		setLoading(false)
		uiState.update { it.copy(error = null, data = null) }
		loadData()
	}

	// Retries the initial load from the error screen
	private val handleInitialDataError: () -> Unit
		get() = { onRetry() }

	/**
	 * Eagerly started with an empty UiModel, so collectors get a value before the first load
	 * finishes.
	 */
	override val uiModel: Flow<UiModel?> = combine(
		uiState,
		uiState.flatMapLatest { termsData.toFlow() },
		isLoading
	) { state, termsData, isLoading ->

		val selectedDateExists = selectedDate != null

		UiModel(
			isLoading = isLoading,
			data = state.data?.copy(
				editDueDateButton = if (selectedDateExists) {
					ResourceDisplayText(R.string.installments_terms_edit_due_date)
				} else {
					EmptyDisplayText
				},
				isEditDueDateVisible = selectedDateExists && isLoading.not(),
				isConfirmButtonEnabled = termsData?.data?.areActionsEnabled == true,
				stepperState = termsData?.let(uiModelMapper::mapStepperState).also {
					// When no stepper can be mapped but the loaded state already holds one, the
					// loaded data is returned unchanged, which also skips the due-date button and
					// confirm overrides below.
					if ((it == null) && state.data?.stepperState != null) {
						return@combine UiModel(isLoading, state.data)
					}
				}
			),
			error = state.error
		)
	}.stateIn(
		this,
		SharingStarted.Eagerly,
		UiModel()
	)

	override fun onDownloadClicked() {

		//Optimistic UI
		setLoading(true)
		// Loading stays on until onDownloadReady finishes, whatever its outcome.
		effects.emit(Effect.StartTermsDownload(loanId))
	}

	override fun onEditDueDateClicked() {

		// Does nothing until a due date has been loaded.
		effects.emit(
			Effect.GoToEditDueDate(
				selectedDate ?: return,
				account.accountId
			)
		)
	}

	override fun onBackClicked() = viewModelScope.launch {
		goToDrawConsent()
	}

	private fun goToDrawConsent() = effects.emit(Effect.GoToDrawConsent(loanId))

	override fun onCloseClicked() {
		cancelDraw(false, InstallmentsTermsViewModel.Event.OnCloseClicked)
	}

	private fun cancelDraw(goToHome: Boolean, event: InstallmentsTermsViewModel.Event) = viewModelScope.launch {

		analytics.logTermsCancelDraw()
		setLoading(true)

		// If cancelling fails, the user stays on this screen with loading cleared; navigation
		// happens only on success.
		val result = cancelLoanDrawUseCase.execute(loanId)
		if (result.isFailure) {
			setLoading(false)
			return@launch
		}

		// With goToHome false, as in every call shown here, a successful cancel returns to draw
		// consent.
		if (goToHome) effects.emit(Effect.GoToHome)
		else goToDrawConsent()
	}

	override fun onTermsAndCheckboxesChecked(areChecked: Boolean) = viewModelScope.launch {

		// Ignored until the first load has produced both UI data and terms data.
		val oldData = uiState.value.data ?: return@launch
		val termsData = termsData ?: return@launch

		setLoading(true)
		val result = acceptLoanOfferUseCase.execute(
			loanId = loanId,
			installment = termsData.installment,
			areTermsAccepted = areChecked
		)
		// Loading is cleared before the result is checked, so failures also end it.
		setLoading(false)

		// On failure the checkboxes keep their previous state.
		if (result.isFailure) return@launch

		// Every checkbox takes the same value; none is toggled on its own.
		val newData = oldData.copy(
			checkboxesUiModel = CheckboxesUiModel(oldData.checkboxesUiModel) {
				CheckboxesUiModel.CheckboxesGroupUiModel(
					oldData.checkboxesUiModel.checkboxesGroupUiModel.checkboxes.map {
						CheckboxesUiModel.Checkbox(
							isChecked = areChecked,
							textRes = it.textRes,
							description = it.description
						)
					}
				)
			}
		)

		uiState.update { it.copy(data = newData) }

		// Unchecking only updates the state; navigation happens only when accepting.
		if (areChecked.not()) return@launch

		analytics.logOfferAccept()
		effects.emit(
			Effect.GoToConfirmation(
				loanId,
				newData.checkboxesUiModel.value.checkboxes,
				termsData.account.loanPartnership
			)
		)
	}

	override fun onTermsLinkClicked() = effects.emit(Effect.GoToLoanAgreement(loanId))

	override fun onCoverSheetLinkClicked() {

		val termsData = this.termsData ?: return

		effects.emit(
			Effect.GoToCoverSheet(
				loanId,
				termsData.account,
				termsData.projectedFee,
				termsData.installment
			)
		)
	}

	override fun onFeesLinkClicked() {

	}

	override fun onPolicyLinkClicked() = effects.emit(Effect.GoToInstallmentsPolicy)

	override fun onDownloadReady(fileUri: String?) = viewModelScope.launch {

		when (fileUri) {
			// A null URI means the file could not be produced, so the error sheet is shown.
			null -> uiState.update {
				setLoading(false)
				it.copy(
					error = getDownloadError(it.data)
				)
			}

			else -> getUserIdentityUseCase.execute()
				.onSuccess {
					analytics.logDownloadCoverSheet()
					effects.emit(Effect.LaunchTermsDownload(fileUri, it.email.email))
				}
				.onFailure { uiState.update { it.copy(error = getDownloadError(it.data)) } }
		}
	}.invokeOnCompletion { setLoading(false) }

	override fun onTermsAndConditionsLinkClicked() {
		val termsData = this.termsData ?: return

		effects.emit(
			Effect.GoToTermsAndConditions(
				loanId,
				termsData.account
			)
		)
	}

	override fun loadData() {
		viewModelScope.launch {

			val result = getTermsDataUseCase.execute()

			// isSuccess has just been checked, so getOrThrow returns the value here.
			if (result.isSuccess) {
				val data = result.getOrThrow()
				termsData = data
				account = data.account
				// Assumes the loaded account is in draw-consent status; any other status makes
				// this cast throw instead of reaching the error branch below.
				selectedDate = (account.accountStatus as AccountStatus.DrawConsent).dueDate

				uiState.update {
					InstallmentsTermsViewModel.UiState(false, uiModelMapper.map(data), uiConfig.title)
				}
			}

			result.exceptionOrNull()?.let { exception ->
				setLoading(false)
				when (exception) {
					is AccountInWrongStateException -> effects.emit(Effect.GoToHome)
					else -> {
						// Every other failure is logged before being handled.
						analytics.logFailedValidation(exception, "installments_review")
						when (exception) {
							is ProjectedFeeNotFoundException -> {
								Logger.reportMessage(
									exception.message.orEmpty(),
									logScope = this@InstallmentsTermsViewModelImpl
								)
								// The draw is cancelled at most once per view model, so a retry
								// that hits the same missing projected fee does not start a second
								// cancellation.
								if (cancelDrawStarted.not()) {
									cancelDrawStarted = true
									// Loading is set here because the error path above has just
									// cleared it.
									setLoading(true)
									cancelDraw(false, InstallmentsTermsViewModel.Event.OnCloseClicked)
								}
							}

							else -> errorNavigator.handleExceptionOrDelegate(exception, handleInitialDataError)
						}
					}
				}

			}
		}
	}

	override fun onMayaTncLinkClicked() {
		termsData?.let { termsData ->
			effects.emit(
				Effect.GoToMayaTermsAndConditions(
					loanId = loanId,
					account = termsData.account
				)
			)
		}
	}

	/**
	 * System back behaves exactly like the on-screen back button.
	 */
	override fun onSystemBackPressed() {
		onBackClicked()
	}

	/**
	 * Tapping a step opens the scheduled-payments sheet at that step's index.
	 */
	private fun InstallmentsTermsUiModelMapper.mapStepperState(
		data: InstallmentsTermsDataUiModel
	) = mapStepperState(
		data = data,
		onStepperClicked = { idx ->
			effects.emit(Effect.ShowScheduledPaymentsBottomSheet(data.installment, idx))
		}
	)

	/**
	 * Without saved UI data the default error sheet is used; both retry handlers are always
	 * attached.
	 */
	private fun UiState.getDownloadError(data: DataUiModel?) =
		ErrorUiModel(
			data?.errorSheetUiModel ?: defaultErrorSheetUiModel,
			handleInitialDataError,
			handleDownloadCoverSheetError
		)
}
