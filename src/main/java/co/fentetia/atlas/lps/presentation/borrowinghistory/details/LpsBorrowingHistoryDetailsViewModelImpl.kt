/*
 * Drives a screen that shows one past borrowing in detail and reacts to two events. OnStart builds
 * the UI model in a coroutine. It posts a loading state, loads browsable consents and assembles
 * agreement entries, a status title and a charges breakdown. It then posts the finished model and
 * logs a view event. OnViewAgreementClicked opens an account agreement through navigators reached
 * by downcasting the injected use case, or opens a consent PDF by emitting an effect. The UI model
 * travels through LiveData, one-off navigation and error effects through a shared flow, and
 * closing the screen through a separate single event.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.LpsAgreement
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.LpsLineAgreementsCaller
import co.fentetia.atlas.lps.core.domain.usecase.LpsLineAgreementsViewerUseCase
import co.fentetia.atlas.lps.domain.usecase.GetFileNameFromUrlUseCase
import co.fentetia.atlas.lps.domain.usecase.LpsLineAgreementsViewerUseCaseImpl
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsActivity
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsUiModel.Agreement
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsUiModel.AgreementData
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsUiModel.Breakdown.LabelWithValue
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.analytics.LpsBorrowingHistoryDetailsAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.analytics.LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.domain.GetBrowsableConsentsUseCase
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.AgreementsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.LpsBorrowingHistoryDetailsUiModelMapper
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper.LpsBorrowingHistoryDetailsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import co.fentetia.utilities.formatWith
import co.fentetia.utils.ui.formatPercent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.UUID
import mx.com.tala.R

/**
 * Inside onEvent several collaborators are downcast to concrete implementations. The injected
 * mapper, analytics and viewer use case must be those Impl classes, or a ClassCastException is
 * thrown when the matching event arrives.
 */
class LpsBorrowingHistoryDetailsViewModelImpl(
    private val analytics: LpsBorrowingHistoryDetailsAmplitudeAnalytics,
    private val lineAgreementsViewerUseCase: LpsLineAgreementsViewerUseCase,
    private val browsableConsentsUseCase: GetBrowsableConsentsUseCase,
    private val uiModelMapper: LpsBorrowingHistoryDetailsUiModelMapper,
    private val fileNameFromUrlUseCase: GetFileNameFromUrlUseCase
) : LpsBorrowingHistoryDetailsViewModel() {

    /**
     * Fired by navigateBack. It carries no payload, so only the notification matters.
     */
    private val singleLiveEvent = SingleLiveEvent<Nothing>()
    /**
     * Holds the latest UI model. Coroutines write it with postValue, and both effectsLiveData and
     * effects read it.
     */
    private val state = MutableLiveData<LpsBorrowingHistoryDetailsUiModel>()
    /**
     * Created with no replay or buffer. emit suspends until every current collector has taken the
     * effect, and an effect emitted while nothing collects is dropped.
     */
    private val effectFlow = MutableSharedFlow<Effect>()

    override fun navigateBack() {
        // Assigning null is enough because the event type is Nothing. finishEvent returns this
        // same object, so its observers see the assignment.
        singleLiveEvent.value = null
    }

    override val finishEvent: SingleLiveEvent<Nothing>
        get() = singleLiveEvent
    /**
     * Exposes the effect stream read-only. The UI model is published through effectsLiveData and
     * effects instead.
     */
    override val uiState: SharedFlow<Effect>
        get() = effectFlow
    /**
     * This and effects both return the same state LiveData.
     */
    override val effectsLiveData: LiveData<LpsBorrowingHistoryDetailsUiModel>
        get() = state
    override val effects: LiveData<*>
        get() = state

    override fun onEvent(event: Event) {
        // An event matches at most one of the two type checks, so OnStart and clicks never run
        // together.
        if (event is Event.OnStart) {
            val item = event.borrowingHistory
            // Prefers the nested product type's name and falls back to the item's own product
            // name. The same value keys the consent lookup and the analytics product_type
            // property.
            val productType = item.productType?.productName ?: item.productName
            viewModelScope.launch {
                // The loading model is posted first so the screen can show progress while consents
                // load. The final post further down replaces it.
                state.postValue(LpsBorrowingHistoryDetailsUiModel(isLoading = true))

                // Both strategies below treat a null result like an empty list.
                val consents = browsableConsentsUseCase.execute(item.id, productType)
                // Downcast to reach the resolver and sub-mappers, because the UI model is
                // assembled directly here.
                val mapper = uiModelMapper as LpsBorrowingHistoryDetailsUiModelMapperImpl
                val resolver = mapper.resourceResolver

                // The display strategy sits in the agreements mapper's config. It decides both
                // which entries are built and how they are grouped.
                val strategy =
                    (mapper.agreementsMapper as AgreementsUiModelMapperImpl).config.consentDisplayStrategy
                val agreements: List<Agreement> = when (strategy) {
                    // SelfieOnly keeps only consents whose record type is SELFIE. It leaves out
                    // the loan agreement and the cover sheet.
                    BorrowingHistoryDetailsUiConfig.ConsentDisplayStrategy.SelfieOnly ->
                        consents
                            ?.filter { it.recordType == UserConsentRecordType.SELFIE }
                            ?.map {
                                Agreement(
                                    AgreementsUiModelMapperImpl.resolveDisplayText(it.recordType),
                                    AgreementData.Consent(it)
                                )
                            }
                            ?: emptyList()

                    // All builds entries in a fixed order: loan agreement, cover sheet, then every
                    // consent in the order returned. The first two are skipped when absent.
                    BorrowingHistoryDetailsUiConfig.ConsentDisplayStrategy.All -> buildList {
                        item.userAgreement?.let {
                            add(
                                Agreement(
                                    ResourceDisplayText(R.string.lps_borrowing_history_view_agreement),
                                    AgreementData.Account(LpsAgreementType.LOAN, it)
                                )
                            )
                        }
                        item.coverSheet?.let {
                            add(
                                Agreement(
                                    ResourceDisplayText(R.string.lps_borrowing_history_view_cover_sheet),
                                    AgreementData.Account(LpsAgreementType.COVER_SHEET, it)
                                )
                            )
                        }
                        consents?.forEach {
                            add(
                                Agreement(
                                    AgreementsUiModelMapperImpl.resolveDisplayText(it.recordType),
                                    AgreementData.Consent(it)
                                )
                            )
                        }
                    }
                }
                // A single agreement is shown on its own unless only selfie consents are displayed
                val agreementsUiModel = when {
                    // With no entries, the default empty agreements model is used.
                    agreements.isEmpty() -> LpsBorrowingHistoryDetailsUiModel.AgreementsUiModel()
                    strategy is BorrowingHistoryDetailsUiConfig.ConsentDisplayStrategy.SelfieOnly ->
                        LpsBorrowingHistoryDetailsUiModel.AgreementsUiModel(agreements.toImmutableList())

                    // Example: with All and only a user agreement there is one entry, so it
                    // becomes agreementWithButton. An agreement plus a cover sheet gives two
                    // entries, which go to the list.
                    agreements.size == 1 ->
                        LpsBorrowingHistoryDetailsUiModel.AgreementsUiModel(agreementWithButton = agreements.single())

                    else -> LpsBorrowingHistoryDetailsUiModel.AgreementsUiModel(agreements.toImmutableList())
                }

                // Expression whens over Status must be exhaustive. Adding a status value stops
                // this and the drawable choice below from compiling until branches are added.
                val statusText = when (item.status) {
                    LpsBorrowingHistory.Status.LATE -> R.string.lps_borrowing_history_repaid_late
                    LpsBorrowingHistory.Status.EARLY -> R.string.lps_borrowing_history_repaid_early
                    LpsBorrowingHistory.Status.ON_TIME -> R.string.lps_borrowing_history_repaid_ontime
                }
                // The title combines a customer line formatted with customerId, the status text
                // and a background. Only LATE gets a different background.
                val title = LpsBorrowingHistoryDetailsUiModel.Title(
                    resolver.getFormattedString(R.string.lps_borrowing_history_customer, item.customerId),
                    resolver.getString(statusText),
                    when (item.status) {
                        LpsBorrowingHistory.Status.LATE ->
                            R.drawable.bg_borrowing_history_details_repaid_late

                        LpsBorrowingHistory.Status.EARLY,
                        LpsBorrowingHistory.Status.ON_TIME ->
                            R.drawable.bg_borrowing_history_details_repaid_ontime
                    }
                )

                // Also downcast, to reach its config, its amount formatting and the per-charge row
                // builders.
                val breakdownMapper =
                    mapper.breakdownMapper as LpsBorrowingHistoryDetailsBreakdownUiModelMapperImpl
                // Rows appear in this order: activation date, amount, the charge group, late fee,
                // payments, then the due date when one exists.
                val breakdownItems = buildList {
                    val config = breakdownMapper.config
                    val dateFormat = config.dateFormat
                    add(
                        LabelWithValue(
                            ResourceDisplayText(R.string.lps_borrowing_history_activation_date),
                            StringDisplayText(item.activationDate.formatWith(dateFormat))
                        )
                    )
                    add(
                        LabelWithValue(
                            ResourceDisplayText(R.string.lps_borrowing_history_amount),
                            StringDisplayText(breakdownMapper.formatAmount(item.amount))
                        )
                    )
                    // These three config values choose the layout of the charge group below.
                    val interestTaxLabel = config.interestTaxLabel
                    val processingFeeTaxLabel = config.processingFeeTaxLabel
                    val showRates = config.showRates
                    // The tax row follows the charge it is levied on
                    addAll(buildList {
                        // interestTaxLabel takes precedence when both tax labels are set. Its
                        // group lists processing fee, interest, then the interest tax row directly
                        // after interest.
                        if (interestTaxLabel != null) {
                            // The processing fee row is optional; a null result from the builder
                            // adds nothing.
                            breakdownMapper.createProcessingFeeBreakdown(item)?.let { add(it) }
                            add(breakdownMapper.createInterestBreakdown(item))
                            // With showRates the label resource receives the formatted rate as an
                            // argument. Without it the label is used bare.
                            val label = if (showRates) {
                                ResourceDisplayText(
                                    interestTaxLabel,
                                    StringDisplayText(item.interestTaxRate.formatPercent())
                                )
                            } else {
                                ResourceDisplayText(interestTaxLabel)
                            }
                            add(LabelWithValue(label, StringDisplayText(breakdownMapper.formatAmount(item.interestTax))))
                        } else if (processingFeeTaxLabel != null) {
                            add(breakdownMapper.createInterestBreakdown(item))
                            breakdownMapper.createProcessingFeeBreakdown(item)?.let { add(it) }
                            val label = if (showRates) {
                                ResourceDisplayText(
                                    processingFeeTaxLabel,
                                    StringDisplayText(item.processingFeeTaxRate.formatPercent())
                                )
                            } else {
                                ResourceDisplayText(processingFeeTaxLabel)
                            }
                            add(LabelWithValue(label, StringDisplayText(breakdownMapper.formatAmount(item.interestTax))))
                        } else {
                            // With neither tax label there is no tax row, only the processing fee
                            // (when present) and interest.
                            breakdownMapper.createProcessingFeeBreakdown(item)?.let { add(it) }
                            add(breakdownMapper.createInterestBreakdown(item))
                        }
                    })
                    // The late fee row is added in every case, with its rate in the label when
                    // showRates is set.
                    val lateFeeLabel = config.lateFeeLabel
                    val lateFeeText = if (showRates) {
                        ResourceDisplayText(lateFeeLabel, StringDisplayText(item.lateFeeRate.formatPercent()))
                    } else {
                        ResourceDisplayText(lateFeeLabel)
                    }
                    add(LabelWithValue(lateFeeText, StringDisplayText(breakdownMapper.formatAmount(item.lateFee))))
                    add(
                        LabelWithValue(
                            ResourceDisplayText(R.string.lps_borrowing_history_payments),
                            StringDisplayText(breakdownMapper.formatAmount(item.payments))
                        )
                    )
                    // A null due date drops the row entirely, and this check guards the !! below.
                    if (item.dueDate != null) {
                        add(
                            LabelWithValue(
                                ResourceDisplayText(R.string.lps_borrowing_history_due_date),
                                StringDisplayText(item.dueDate!!.formatWith(dateFormat))
                            )
                        )
                    }
                }
                val breakdown = LpsBorrowingHistoryDetailsUiModel.Breakdown(breakdownItems.toPersistentList())

                // isLoading is not passed here, so the model's default value replaces the loading
                // state posted earlier.
                state.postValue(
                    LpsBorrowingHistoryDetailsUiModel(
                        title = title,
                        breakdown = breakdown,
                        agreements = agreementsUiModel,
                    )
                )
                // Amplitude analytics logs
                (analytics as LpsBorrowingHistoryDetailsAmplitudeAnalyticsImpl).apply {
                    // Both properties are attached to the event name before trackEvent sends it,
                    // and loan_application_id is given customerId. This runs once per OnStart,
                    // after the model is posted.
                    setEventProperty(
                        "loan_transaction_details_viewed",
                        "loan_application_id",
                        item.customerId
                    )
                    setEventProperty(
                        "loan_transaction_details_viewed",
                        "product_type",
                        productType
                    )
                    trackEvent("loan_transaction_details_viewed")
                }
            }
        }
        // Click handling branches on which kind of agreement data the clicked entry carries.
        if (event is Event.OnViewAgreementClicked) {
            when (val agreementData = event.agreement.agreementData) {
                is AgreementData.Account -> { // loan, multidraw agreement, cover sheet
                    // Identifies where the agreement view was opened from. For Multidraw it is
                    // passed as an Intent extra.
                    val analyticsCaller = LpsLineAgreementsCaller.BORROWING_HISTORY
                    // Downcast to reach its navigators. Any other viewer implementation throws
                    // ClassCastException on click.
                    val viewerUseCase = lineAgreementsViewerUseCase as LpsLineAgreementsViewerUseCaseImpl
                    // Only Multidraw and OneDraw open anything; any other agreement kind is
                    // ignored.
                    when (val agreement = agreementData.data) {
                        is LpsAgreement.Multidraw -> {
                            // Multidraw starts LpsLineAgreementsActivity directly from the
                            // navigator's activity, passing the agreement id and the caller under
                            // these extra keys.
                            val activity =
                                (viewerUseCase.lineAgreementsNavigator as LpsLineAgreementsNavigatorImpl).activity
                            val intent = Intent(activity, LpsLineAgreementsActivity::class.java)
                            intent.putExtra("KEY_LINE_AGREEMENT_ID", agreement.userAgreementId)
                            intent.putExtra("KEY_LINE_AGREEMENT_CALLER", analyticsCaller)
                            activity.startActivity(intent)
                        }

                        is LpsAgreement.OneDraw ->
                            (viewerUseCase.borrowingAgreementsNavigator as LpsBorrowingAgreementsNavigatorImpl)
                                .openBorrowingAgreement(agreement.recordType, agreement.recordId, LpsAgreementType.LOAN)

                        else -> Unit
                    }
                }

                is AgreementData.Consent -> {
                    // Launched in a coroutine because emitting to the effect flow suspends until
                    // collectors receive the effect.
                    viewModelScope.launch {
                        val consent = agreementData.data
                        val pdfUrl = consent.contractSignedPdfUrl
                        val agreementFileName = consent.agreementFileName

                        // A signed PDF URL takes precedence over a stored file name. With neither,
                        // an error effect is emitted instead of navigation.
                        val browsable: DocumentContent.PdfBrowsable? =
                            when {
                                !pdfUrl.isNullOrEmpty() ->
                                    DocumentContent.PdfBrowsable.FromUrl(
                                        // Without a file name, use the last URL path segment,
                                        // or a random one when that has no extension
                                        filename = agreementFileName?.takeIf { it.isNotEmpty() } ?: run {
                                            // Example: for a URL ending in docs/contract.pdf?v=2,
                                            // the query is cut to leave docs/contract.pdf, and the
                                            // last segment contract.pdf is used. For one ending in
                                            // docs/download there is no dot, so the first 8
                                            // characters of a random UUID become a name without
                                            // extension.
                                            val path = pdfUrl.substringBefore('?')
                                            // When the path has no slash, the whole path is taken
                                            // as the segment.
                                            val lastSegment = path.substringAfterLast('/', path)
                                            if (lastSegment.isNotEmpty() && lastSegment.contains('.')) {
                                                lastSegment
                                            } else {
                                                UUID.randomUUID().toString().take(8)
                                            }
                                        },
                                        userConsentRecordType = consent.recordType,
                                        url = pdfUrl
                                    )

                                // Reached only when the URL is null or empty, so the file name
                                // alone identifies the document.
                                !agreementFileName.isNullOrEmpty() ->
                                    DocumentContent.PdfBrowsable.FromDss(
                                        filename = agreementFileName,
                                        userConsentRecordType = consent.recordType,
                                    )

                                else -> null
                            }

                        // The error effect wraps an IllegalStateException whose message includes
                        // the consent's string form.
                        if (browsable != null) {
                            effectFlow.emit(Effect.NavigateToDocumentViewer(browsable))
                        } else {
                            effectFlow.emit(Effect.ShowActionableError(
                                IllegalStateException("Could not resolve document content for consent: $consent")
                            ))
                        }
                    }
                }
            }
        }
    }
}
