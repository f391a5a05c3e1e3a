/*
 * Backs the direct-debit receipt screen: initialize stores the authorization data and intent,
 * fires analytics and fetches the intent details, and the mapper turns that fetch result into the
 * UI state. Two flows feed the view: uiState holds loading, error flags, rows and file names,
 * while screenState carries LaunchPdf requests for opening a file. The agreement download depends
 * on a successful intent-details fetch, because its record id uses internalAccountRefId, and the
 * fetched HTML is cached for later taps. Receipt PDFs are built synchronously from the rows
 * already in uiState. The home, done and close callbacks all send the same HOME continuation.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import android.net.Uri
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepo
import co.fentetia.atlas.loans.repayment.directdebit.data.model.DirectDebitIntent
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitFragmentResultSender
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.useragreement.UserAgreementRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DirectDebitReceiptViewModelImpl(
    private val fragmentResultSender: DirectDebitFragmentResultSender,
    private val amplitudeAnalytics: DirectDebitAmplitudeAnalytics,
    private val brazeAnalytics: DirectDebitBrazeAnalytics,
    private val agreementCreator: DirectDebitAgreementCreator,
    private val receiptCreator: DirectDebitReceiptCreator,
    private val intentRepo: DirectDebitIntentRepo,
    private val uiStateMapper: DirectDebitReceiptUiStateMapper,
    private val errorNavigator: ActionableErrorNavigator,
    private val userAgreementRepo: UserAgreementRepo
) : DirectDebitReceiptViewModel() {

    private val _uiState = MutableStateFlow(DirectDebitReceiptUiState())
    override val screenState =
        MutableStateFlow<DirectDebitReceiptScreenState>(DirectDebitReceiptScreenState.None)

    override val uiState: StateFlow<DirectDebitReceiptUiState> get() = _uiState

    /**
     * Set only by initialize, so loadIntentDetails and loadAgreement must not run before it, or
     * reading these throws UninitializedPropertyAccessException.
     */
    private lateinit var authorizationData: DirectDebitAuthorizationData
    private lateinit var intent: DirectDebitIntent
    /**
     * Stays null until a fetch succeeds; while null, every agreement download fails in
     * loadAgreement.
     */
    private var intentDetails: DirectDebitIntentDetails? = null
    /**
     * Cache of the agreement HTML, written by loadAgreement only after the repo succeeds.
     */
    private var agreementHtml: String? = null

    override fun onHomeClick() {
        fragmentResultSender.sendResult(
            DirectDebitFragmentResultSender.Result(
                DirectDebitFragmentResultSender.Result.Continuation.HOME
            )
        )
    }

    override fun onDoneClick() {
        fragmentResultSender.sendResult(
            DirectDebitFragmentResultSender.Result(
                DirectDebitFragmentResultSender.Result.Continuation.HOME
            )
        )
    }

    override fun onCloseClick() {
        fragmentResultSender.sendResult(
            DirectDebitFragmentResultSender.Result(
                DirectDebitFragmentResultSender.Result.Continuation.HOME
            )
        )
    }

    override fun onDownloadAgreementClick() {
        // Loading is raised before the coroutine starts, and both the failure and success paths
        // below clear it.
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            val fileUri: Uri
            try {
                // The cached HTML skips the network after the first successful load, so repeated
                // taps only rebuild the file.
                val agreementHtml = agreementHtml ?: loadAgreement()
                fileUri = (agreementCreator as DirectDebitAgreementCreatorImpl).createAgreementFile(agreementHtml, _uiState.value.agreementFileName)
            } catch (t: Throwable) {
                // Catches everything in the try: a missing account ref id, a repo error, or a
                // failure while writing the file.
                Logger.error(this@DirectDebitReceiptViewModelImpl, t, "Error while loading Direct Debit User Agreement.")
                _uiState.update { it.copy(isDownloadAgreementError = true, isLoading = false) }
                return@launch
            }

            // Clears an error flag left by an earlier failed attempt before the PDF is launched.
            _uiState.update { it.copy(isDownloadAgreementError = false, isLoading = false) }
            screenState.update {
                DirectDebitReceiptScreenState.LaunchPdf(
                    fileUri,
                    _uiState.value.agreementFileName
                )
            }
        }
    }

    private suspend fun loadAgreement(): String {
        // For example, loan application id L1 and ref id R9 give the record id L1_R9.
        val internalAccountRefId = intentDetails?.internalAccountRefId ?: throw IllegalArgumentException("Missing internalAccountRefId while trying to get agreement record id")
        val agreementRecordId = "${authorizationData.loan.loanApplicationId}_$internalAccountRefId"
        // An Error without a throwable becomes IllegalStateException, so the caller's catch still
        // reports the failure.
        val agreement = when (val result = userAgreementRepo.getUserAgreementWithRecords("MX_BELVO_DIRECT_DEBIT", agreementRecordId)) {
            is RequestResult.Success -> result.data.htmlContent
            is RequestResult.Error -> throw result.throwable ?: IllegalStateException()
        }
        this.agreementHtml = agreement

        return agreement
    }

    override fun downloadReceiptPdf() {
        val receiptUiState = _uiState.value
        // A failure makes getOrNull return null, which returns early and leaves screenState
        // unchanged.
        val pdfUri = runCatching<Uri> {
            receiptCreator.createReceiptPdf(receiptUiState.receiptFileName, receiptUiState.rows)
        }.onFailure { error ->
            Logger.error(
                this@DirectDebitReceiptViewModelImpl,
                error,
                "Error while creating Direct Debit Receipt (PDF)."
            )
            _uiState.update { it.copy(isDownloadReceiptError = true) }
        }.getOrNull() ?: return

        // Reset here so a retry after a failure removes the error shown earlier.
        _uiState.update { it.copy(isDownloadReceiptError = false) }
        screenState.update {
            DirectDebitReceiptScreenState.LaunchPdf(
                pdfUri,
                _uiState.value.receiptFileName
            )
        }
    }

    override fun initialize(data: DirectDebitAuthorizationData, intent: DirectDebitIntent) {
        authorizationData = data
        this.intent = intent

        // Analytics fire on every call, so calling initialize again also tracks again and starts
        // another fetch.
        amplitudeAnalytics.trackReceiptViewed()
        brazeAnalytics.trackReceipt(data.isFullRepayment)
        loadIntentDetails()
    }

    private fun loadIntentDetails() {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = intentRepo.fetchDirectDebitIntent(intent.id)

            if (result is RequestResult.Error) {
                // The retry action re-runs this method, which sets loading again and launches a
                // fresh fetch.
                errorNavigator.handleExceptionOrShowOops(result.throwable, closeAction = ::loadIntentDetails)
            }
            if (result is RequestResult.Success) {
                intentDetails = result.data
            }

            // The mapper gets both Success and Error results, and the lambda ignores the current
            // state, so every earlier flag is replaced by the mapped state.
            _uiState.update {
                uiStateMapper.mapFromState(result, authorizationData)
            }
        }
    }
}
