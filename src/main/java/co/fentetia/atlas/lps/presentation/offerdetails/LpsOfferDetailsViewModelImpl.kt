/*
 * Drives the offer details screen through three streams: a state flow with the loading flag and
 * the built UI model, a state flow for screen states such as finishing, and a shared flow of
 * effects for errors and navigation. onOfferSelected must run first, because it stores the account
 * id and product type that the reload path reads. Reload runs two network steps in order: it
 * accepts the line, then it fetches the account. lendingAccepted lets a later reload skip straight
 * to the fetch. Each error result, and each fetched account that is not draw-available, emits an
 * error effect whose retry action re-enters the step that failed.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.toDrawAvailableData
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.config.LpsOfferDetailsUiConfig
import co.fentetia.atlas.lps.presentation.offerdetails.model.LpsOfferDetailsUiModel
import co.fentetia.atlas.lps.presentation.offerdetails.presentation.mapper.LpsOfferDetailsUiModelMapper
import co.fentetia.atlas.lps.presentation.offerdetails.presentation.mapper.LpsOfferDetailsUiModelMapperImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.preferences.SecuritySettings
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the LPS offer details screen.
 *
 * [onOfferSelected] maps the selected amount together with the display config
 * to [LpsOfferDetailsUiModel].
 *
 * On reload: if lending has not yet been accepted, calls [LpsRepo.acceptMultidrawLine];
 * then requests the account data from [LpsGetAccountUseCase]. If the account is
 * [AccountStatus.DrawAvailable], routes to the withdraw screen; request failures
 * show an actionable error effect.
 */
class LpsOfferDetailsViewModelImpl(
    private val uiModelMapper: LpsOfferDetailsUiModelMapper,
    private val repo: LpsRepo,
    private val securitySettings: SecuritySettings,
    private val getAccountUseCase: LpsGetAccountUseCase,
    private val analytics: OfferAmplitudeAnalytics,
    private val withdrawNavigationEventUseCase: GetWithdrawNavigationEventUseCase,
) : LpsOfferDetailsViewModel() {

    /**
     * Set only by onOfferSelected. acceptLending throws through requireNotNull if reload runs
     * while this is still null.
     */
    private var accountId: Long? = null
    /**
     * Because this is lateinit, reading it in requestAccountData before onOfferSelected has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var productType: ProductType

    private val _viewState = MutableStateFlow(
        LpsOfferDetailsViewState(
            isLoading = false,
            uiModel = null,
        )
    )
    /**
     * Exposed as mutable through eventState. It switches to Finish on navigateBack and when the
     * fetched account is draw-available.
     */
    private val _eventState = MutableStateFlow<LpsOfferDetailsEventState>(LpsOfferDetailsEventState.Idle)
    /**
     * No replay or buffer is configured, so emit suspends until every current collector takes the
     * effect, and an effect emitted with no collector is lost.
     */
    private val _events = MutableSharedFlow<Effect>()

    override val uiState: StateFlow<LpsOfferDetailsViewState>
        get() = _viewState

    override val eventState: MutableStateFlow<LpsOfferDetailsEventState>
        get() = _eventState

    override val effects: SharedFlow<Effect>
        get() = _events

    /**
     * Turns true only after acceptMultidrawLine succeeds, so each reload calls the accept step
     * again until one call succeeds.
     */
    private var lendingAccepted = false

    override fun navigateBack() {
        _eventState.update { LpsOfferDetailsEventState.Finish }
    }

    override fun reload() {
        analytics.logCtaClicked(
            ctaKey = AmplitudeEvents.Click.Value.Continue,
            section = "introduction",
        )

        // The click is logged before this guard, so every tap is counted, but no second request
        // starts while one is in flight.
        if (_viewState.value.isLoading) return

        _viewState.update { it.copy(isLoading = true) }

        if (lendingAccepted) {
            requestAccountData()
        } else {
            acceptLending()
        }
    }

    override fun onOfferSelected(accountId: Long, amount: Money, productType: ProductType) {
        this.accountId = accountId
        this.productType = productType
        // Build uiModel directly — fully synchronous
        val mapper = uiModelMapper as LpsOfferDetailsUiModelMapperImpl
        // Reads config and formatter from the concrete mapper type, so the cast throws
        // ClassCastException for any other LpsOfferDetailsUiModelMapper implementation.
        val config = mapper.config
        // Only the Implemented variant carries the amounts and texts used below. Any other variant
        // throws before the view state changes.
        if (config !is LpsOfferDetailsUiConfig.Implemented) {
            throw IllegalArgumentException("LpsOfferDetailsUiConfig not supported yet")
        }
        // maximumAmount is in minor units and borrows the selected amount's currency. With a
        // two-decimal currency, 500000 becomes 5000.00 before it is formatted.
        val maxAmount = Money.fromMinorUnit(
            minorUnitAmount = config.maximumAmount,
            currency = amount.currency
        )
        val maxAmountUi = mapper.formatter.formatAmount(maxAmount, productType)
        val amountUi = mapper.formatter.formatAmount(amount, productType)

        // Replaces only uiModel and leaves isLoading as it was.
        _viewState.update {
            it.copy(
                uiModel = LpsOfferDetailsUiModel(
                    amount = amountUi,
                    maximumAmount = maxAmountUi,
                    coverImage = config.coverImage,
                    subTitleRes = config.subTitleRes,
                    cardTitleRes = config.cardTitleRes,
                    continueButtonRes = config.continueButtonRes,
                    items = config.items.map { item ->
                        LpsOfferDetailsUiModel.OfferItem(
                            icon = item.icon,
                            title = item.titleResId?.let { ResourceDisplayText(it) },
                            description = ResourceDisplayText(
                                item.descriptionResId,
                                *(if (item.hasMaximumAmount) {
                                    // Items with hasMaximumAmount pass the formatted maximum as
                                    // the only format argument of their description resource; the
                                    // other items pass none.
                                    arrayOf(
                                        StringDisplayText(
                                            text = maxAmountUi,
                                        )
                                    )
                                } else {
                                    emptyArray()
                                }),
                            ),
                        )
                    }.toImmutableList(),
                    usesBoldStyle = config.usesBoldStyle,
                    showSubTitle = config.showSubTitle,
                    hasBullets = config.hasBullets,
                )
            )
        }

        // Logged after the model is set, and only if the config check above passed.
        analytics.logScreenViewed("introduction")
    }

    private fun requestAccountData(): Job = viewModelScope.launch {
        // Sets loading itself because the retry actions call this function directly, without
        // passing through reload.
        _viewState.update { it.copy(isLoading = true) }
        // Uses the personId from the security settings and the productType stored by
        // onOfferSelected.
        when (val result = getAccountUseCase(securitySettings.personId, productType)) {
            is RequestResult.Success -> {
                val draw = result.data
                _viewState.update { it.copy(isLoading = false) }
                when (val accountStatus = draw.accountStatus) {
                    is AccountStatus.DrawAvailable -> {
                        // Finish is set first, and the navigation effect follows from a separate
                        // coroutine launched by handleAccountData.
                        _eventState.update { LpsOfferDetailsEventState.Finish }
                        handleAccountData(accountStatus)
                    }
                    else -> {
                        // A successful fetch whose status is not DrawAvailable is handled as a
                        // failure: it is logged to analytics and offered for retry.
                        val error = IllegalStateException("LPS Account is not in DrawAvailable state")
                        analytics.logFailedValidation(
                            throwable = error,
                            errorDetails = "introduction",
                        )
                        // Loading is already cleared and the failure is logged before the error
                        // effect is emitted.
                        _events.emit(
                            Effect.ShowActionableError(
                                error = error,
                                reloadAction = { requestAccountData() },
                            )
                        )
                    }
                }
            }
            is RequestResult.Error -> {
                // A null throwable is replaced only for analytics. The error effect below receives
                // the raw, possibly null, throwable.
                analytics.logFailedValidation(
                    throwable = result.throwable ?: IllegalStateException("Unknown error"),
                    errorDetails = "introduction",
                )
                Logger.d(this,
                    "Failed retrieving LPS account: ${result.throwable?.message}")
                _viewState.update { it.copy(isLoading = false) }
                _events.emit(
                    Effect.ShowActionableError(
                        error = result.throwable,
                        reloadAction = { requestAccountData() },
                    )
                )
            }
        }
    }

    private fun handleAccountData(accountStatus: AccountStatus.DrawAvailable) = viewModelScope.launch {
        // Converts the status to draw data and resolves the withdraw destination. It runs in its
        // own coroutine, so the fetch coroutine ends without waiting for it.
        val navigationEvent = withdrawNavigationEventUseCase.resolveWithdrawNavigationEvent(accountStatus.toDrawAvailableData())
        _events.emit(Effect.NavigateToWithdraw(navigationEvent))
    }

    private fun acceptLending() {
        viewModelScope.launch {
            // Precondition: onOfferSelected must have stored an account id before the accept step
            // runs.
            val accountIdVal = requireNotNull(accountId) { "accountId should not be null" }
            when (val response = repo.acceptMultidrawLine(accountIdVal)) {
                is RequestResult.Success -> {
                    // Set before the fetch, so a later reload after a failed fetch goes straight
                    // to requestAccountData.
                    lendingAccepted = true
                    // Loading is cleared briefly here and set again when the requestAccountData
                    // coroutine starts.
                    _viewState.update { it.copy(isLoading = false) }
                    requestAccountData()
                }
                is RequestResult.Error -> {
                    analytics.logFailedValidation(
                        throwable = response.throwable ?: IllegalStateException("Unknown error"),
                        errorDetails = "introduction",
                    )
                    // The failure is logged to analytics above and to the debug log here, and then
                    // loading is cleared before the error effect is sent.
                    Logger.d(this,
                        "Accept line failed: ${response.throwable?.message}")
                    _viewState.update { it.copy(isLoading = false) }
                    _events.emit(
                        Effect.ShowActionableError(
                            error = response.throwable,
                            reloadAction = { acceptLending() },
                        )
                    )
                }
            }
        }
    }
}
