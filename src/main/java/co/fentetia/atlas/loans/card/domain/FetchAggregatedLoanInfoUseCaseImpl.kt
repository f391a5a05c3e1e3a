/*
 * Builds the home screen's aggregated loan status from the current loan. For a disbursing loan it
 * fetches the cashout disbursement data and maps the workflow status to one
 * AggregatedLoanStatusInfo variant. Other loans either combine KYC data with identity proofs or
 * are wrapped on their own. The whole flow is one Rx Single: the disbursement branch is a
 * coroutine bridged with rxSingle on the injected dispatcher. Any error after subscription,
 * including failed requireNotNull, require or first checks, is turned into a fallback status by
 * the final onErrorReturn.
 */
package co.fentetia.atlas.loans.card.domain

import co.fentetia.atlas.cashout.banks.domain.CashoutRepo
import co.fentetia.atlas.cashout.common.data.CashoutChannelId
import co.fentetia.atlas.cashout.common.data.responses.CashoutData
import co.fentetia.atlas.cashout.data.responses.CashoutDisplayInfoKey
import co.fentetia.atlas.cashout.mapper.DisbursementResponseToAggregateHomeStatusMapperImpl
import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.home.presentation.model.AggregatedStatusNetworkError
import co.fentetia.atlas.home.presentation.model.AggregatedStatusNone
import co.fentetia.atlas.home.presentation.model.AggregatesStatusLoanCompletedError
import co.fentetia.atlas.home.presentation.model.toLoanAndKycInfo
import co.fentetia.atlas.loans.card.delegates.mapper.DisbursementResponseToAggregateHomeStatusMapper
import co.fentetia.atlas.loans.card.delegates.railsrequirement.RailsStatusRequirement
import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.atlas.loans.core.loans.domain.model.isKycStatusRequired
import co.fentetia.atlas.loans.core.rails.data.datasource.exception.validation.LoanCompletedException
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus.CASHOUT_CASH_READY_TO_PICK
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus.CASH_OUT_CHANNEL_SELECTION_COMPLETED
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus.CASH_OUT_CHANNEL_SELECTION_REQUIRED
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus.CASH_OUT_COMPLETE
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus.CASH_OUT_DELAYED
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus.CASH_OUT_FAILURE
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus.CASH_OUT_OTP_REQUIRED
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus.MANDATE_PENDING
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus.MANDATE_PROCESSING
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus.MFA_PENDING
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utils.isNetworkError
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

/**
 * Anvil binds this as FetchAggregatedLoanInfoUseCase in the ActivityScope graph. Its mappers and
 * the loan flow interactor are used through casts to concrete types, so the injected instances
 * must be those types or a ClassCastException is thrown.
 */
@ContributesBinding(scope = ActivityScope::class)
class FetchAggregatedLoanInfoUseCaseImpl(
    private val loanFlowInteractor: LoanFlowInteractor,
    private val railsStatusRequirement: RailsStatusRequirement,
    private val cashoutRepo: CashoutRepo,
    private val disbursementMapper: DisbursementResponseToAggregateHomeStatusMapper,
    private val kycInteractor: KycInteractor,
    private val dispatcher: CoroutineDispatcher,
) : FetchAggregatedLoanInfoUseCase {
    /**
     * Returns a Single that, once subscribed, always succeeds with some AggregatedStatusInfo,
     * because every downstream error is replaced by onErrorReturn.
     */
    override fun execute(): Single<AggregatedStatusInfo> {
        // The interactor cast runs when execute is called, outside the Single, so a failure there
        // is thrown to the caller and not mapped. firstOrError takes only the first emitted loan;
        // an empty stream errors with NoSuchElementException, which goes through the onErrorReturn
        // mapping.
        return (loanFlowInteractor as LoanFlowInteractorAtlas).getCurrentLoanWithExtraInformation().firstOrError().flatMap<AggregatedStatusInfo> { loan ->
            // Only a disbursing loan needs the rails abstraction data
            val status =
                when (loan) {
                    is LoanDisbursing -> RailsStatusRequirement.RailsStatusType.RailsAbstraction
                    else -> RailsStatusRequirement.RailsStatusType.None
                }

            // Only the two RailsStatusType cases built above can reach here, so the else branch
            // handles exactly the non-disbursing loans.
            when (status) {
                is RailsStatusRequirement.RailsStatusType.RailsAbstraction -> {
                    // rxSingle runs the suspend block on the injected dispatcher and emits its
                    // last expression; any exception thrown inside becomes the Single's error.
                    rxSingle(dispatcher) {
                        // await suspends until the repository's Single emits and rethrows its
                        // error, which then reaches onErrorReturn.
                        val disbursementResponse = cashoutRepo.getDisbursementData(loan).await()
                        // A null data field throws IllegalArgumentException; data of another type
                        // throws ClassCastException. Both end in the fallback mapping.
                        val disbursementData = requireNotNull(disbursementResponse.data) as CashoutData
                        // A missing workflow block or status throws here, so the when below only
                        // ever sees a non-null status.
                        val cashoutRailsAbstractionStatus =
                            requireNotNull(disbursementData.handlerWorkflowDetails?.status)

                        // This when is the block's result value, so each status it handles must
                        // produce an AggregatedStatusInfo or throw.
                        when (cashoutRailsAbstractionStatus) {
                            // The mapper is called with the raw response and two null extra
                            // arguments, and its result is wrapped with the loan as
                            // LoanWithPopularBanksInfo.
                            CASH_OUT_CHANNEL_SELECTION_REQUIRED -> {
                                (disbursementMapper as DisbursementResponseToAggregateHomeStatusMapperImpl).cashoutDataToDomainMapper.toCashOutData(
                                    disbursementResponse,
                                    null,
                                    null
                                ).let {
                                    AggregatedLoanStatusInfo.LoanWithPopularBanksInfo(loan, it)
                                }
                            }
                            // These five statuses share one mapping: a disbursement status plus a
                            // variant chosen by the first cashout channel.
                            MFA_PENDING,
                            CASH_OUT_CHANNEL_SELECTION_COMPLETED,
                            CASH_OUT_COMPLETE,
                            CASH_OUT_DELAYED,
                            CASHOUT_CASH_READY_TO_PICK -> {
                                // Only the first channel entry is considered; this is null when
                                // the details, the channel list or its first element are missing.
                                val channelInfo = disbursementData.handlerWorkflowDetails?.details?.cashoutChannelInfo?.firstOrNull()

                                // The same mapped status is passed to whichever of the three
                                // variants is chosen below.
                                val disbursementStatus =
                                    (disbursementMapper as DisbursementResponseToAggregateHomeStatusMapperImpl).cashoutDisbursementStatusMapper.toDisbursementStatus(
                                        disbursementData
                                    )

                                // An OTC channel with an identifier gives LoanWithIdentifier, and
                                // an OTC channel without one gives LoanWithoutIdentifier. A
                                // non-OTC channel or a null channelInfo gives
                                // LoanWithDisbursementStatus. The identifier's value is never
                                // passed on; only whether it is present matters.
                                if (channelInfo?.cashoutType == CashoutChannelId.OTC) {
                                    channelInfo.identifier?.let {
                                        AggregatedLoanStatusInfo.LoanWithIdentifier(
                                            loan,
                                            disbursementStatus
                                        )
                                    } ?: AggregatedLoanStatusInfo.LoanWithoutIdentifier(
                                        loan,
                                        disbursementStatus
                                    )
                                } else {
                                    AggregatedLoanStatusInfo.LoanWithDisbursementStatus(
                                        loan,
                                        disbursementStatus
                                    )
                                }
                            }

                            // These statuses are not mapped to a home status. The
                            // IllegalStateException from error is turned into a fallback status by
                            // onErrorReturn.
                            MANDATE_PROCESSING,
                            MANDATE_PENDING,
                            CASH_OUT_FAILURE -> {
                                error(
                                    "${disbursementData.handlerWorkflowDetails?.status} not supported"
                                )
                            }
                            // Builds full confirm-details data for the OTP step from the response.
                            // Each missing field or lookup throws, so a partial response ends in
                            // the fallback status, not a partial screen.
                            CASH_OUT_OTP_REQUIRED -> {
                                // Reads the same response data again, with the same null check and
                                // cast as above.
                                val disbursementData2 = requireNotNull(disbursementResponse.data) as CashoutData
                                val workflowDetails = requireNotNull(disbursementData2.handlerWorkflowDetails) {
                                    "handlerWorkflowDetails cannot be null"
                                }
                                // This repeats the check that selected this branch, on the re-read
                                // workflow details.
                                require(workflowDetails.status == CASH_OUT_OTP_REQUIRED) {
                                    "Unexpected status: ${workflowDetails.status}"
                                }
                                val details = requireNotNull(workflowDetails.details) {
                                    "handlerWorkflowDetails.details cannot be null"
                                }
                                val cashoutChannelInfo = requireNotNull(details.cashoutChannelInfo) {
                                    "cashoutChannelInfo cannot be null"
                                }

                                // The first BANK channel is used for the bank, times, fee and
                                // saved input. If there is no BANK entry, first throws
                                // NoSuchElementException.
                                val bank1 = cashoutChannelInfo.first { it.cashoutType == CashoutChannelId.BANK }
                                // Every outlet is mapped before first() keeps only the first. Any
                                // outlet with a null isEnabled, id, name or isPopular therefore
                                // fails the whole branch. For example, three outlets where only
                                // the third lacks isEnabled still throw.
                                val banks = requireNotNull(bank1.outlets) { "outlets cannot be null" }.map {
                                    val availability = if (requireNotNull(it.isEnabled) { "isEnabled cannot be null" }) {
                                        Bank.Availability.Enabled
                                    } else {
                                        Bank.Availability.Disabled
                                    }
                                    Bank(
                                        id = requireNotNull(it.id),
                                        name = requireNotNull(it.name),
                                        availability = availability,
                                        isPopular = requireNotNull(it.isPopular)
                                    )
                                }.first()

                                // The currency field supplies both the cashout amount and the loan
                                // total below.
                                val currency = disbursementData2.currency

                                val currentTime = requireNotNull(bank1.currentTime) {
                                    "cashoutChannelInfo.currentTime cannot be null"
                                }
                                // This is the same outlet list checked at the banks mapping, so
                                // its null message is reached only there first.
                                val outlets = requireNotNull(bank1.outlets) {
                                    "cashoutChannelInfo.outlets cannot be null"
                                }
                                // This runs after the bank, time and outlet checks, so a response
                                // missing several fields reports the earlier failure.
                                requireNotNull(currency)
                                // The fee comes from the first outlet, the same one that became
                                // the single Bank above.
                                val fee = requireNotNull(outlets.first().fee) {
                                    "cashoutChannelInfo.outlets.first().fee canot be null"
                                }
                                // Server date strings are parsed to epoch milliseconds. A missing
                                // pickup time stays null, while a missing current time has already
                                // thrown.
                                val cashoutDetail = CashoutDetail(
                                    currentTimeMillis = ServerDateToDateMapper().parseDate(currentTime).time,
                                    pickupTimeMillis = bank1.pickupTime?.let {
                                        ServerDateToDateMapper().parseDate(
                                            it
                                        ).time
                                    },
                                    serviceFee = fee.toMoneyAmount(),
                                    amount = currency.toMoneyAmount()
                                )

                                // The phone, given name and surname entries are found by key
                                // below. first takes the first match and throws if a key is
                                // absent.
                                val cashoutDisplayInfo = requireNotNull(details.cashoutDisplayInfo) {
                                    "cashoutDisplayInfo cannot be null"
                                }
                                val phoneDictionary = cashoutDisplayInfo.first {
                                    it.key == CashoutDisplayInfoKey.PHONE
                                }
                                val phone = requireNotNull(phoneDictionary.value) {
                                    "phoneDictionary.value cannot be null"
                                }
                                val firstNameDictionary = cashoutDisplayInfo.first {
                                    it.key == CashoutDisplayInfoKey.PRIMARY_GIVEN_NAME
                                }
                                val firstName = requireNotNull(firstNameDictionary.value) {
                                    "firstNameDictionary.value cannot be null"
                                }
                                val lastnameDictionary = cashoutDisplayInfo.first {
                                    it.key == CashoutDisplayInfoKey.PATERNAL_SURNAME
                                }
                                // The name parts are joined with one space after the first
                                // character of each is title-cased, so "ana" and "lopez" give "Ana
                                // Lopez". The rest is left as is, so "mARIA" gives "MARIA".
                                val lastName = requireNotNull(lastnameDictionary.value) {
                                    "lastnameDictionary.value cannot be null"
                                }

                                // Title-case the first letter of each name part for display
                                val fullName =
                                    firstName.replaceFirstChar { it.titlecase(Locale.getDefault()) } +
                                        " " + lastName.replaceFirstChar { it.titlecase(Locale.getDefault()) }

                                // The raw display phone value is turned into a PhoneNumber using
                                // MxFormat.
                                val msisdn = PhoneNumber.create(
                                    MxFormat,
                                    phone
                                )

                                val recipientInfo = RecipientInfo(
                                    fullName,
                                    msisdn
                                )

                                // A missing loanApplicationId throws. The total uses the same
                                // currency value as the cashout amount.
                                val loanDetails = LoanDetails(
                                    loanId = requireNotNull(disbursementData2.loanApplicationId).toLong(),
                                    totalAmount = currency.toMoneyAmount()
                                )

                                // The outlet wraps only the single Bank kept from the outlet list.
                                val cashoutOutlet = CashoutOutlet(banks)

                                // Reuse the stored CLABE if the bank channel already has one
                                val requiredDataForDisbursement = bank1.requiredDataForDisbursement
                                // A null or empty requirement list gives Empty. A non-empty list
                                // without a "clabe" entry throws from first. A clabe entry with a
                                // null value gives Empty, and otherwise its value is stored.
                                val cashoutSavedInput = CashoutSavedInput(
                                    previouslySavedInput = if (!requiredDataForDisbursement.isNullOrEmpty()) {
                                        val clabe = requiredDataForDisbursement.first {
                                            it.requiredData == "clabe"
                                        }
                                        if (clabe.value == null) {
                                            CashoutSavedInput.Input.Empty
                                        } else {
                                            CashoutSavedInput.Input.StoredInput(
                                                input = clabe.value!!
                                            )
                                        }
                                    } else {
                                        CashoutSavedInput.Input.Empty
                                    }
                                )

                                // The loan details object is passed as the cashoutType argument.
                                val disburseDetailsData = ConfirmDetailsData(
                                    cashoutDetails = cashoutDetail,
                                    cashoutType = loanDetails,
                                    cashoutOutlet = cashoutOutlet,
                                    savedInput = cashoutSavedInput,
                                    recipientInfo = recipientInfo
                                )

                                // The loan and the assembled details become the OTP-required
                                // status.
                                AggregatedLoanStatusInfo.LoanWithOtpRequired(
                                    loan = loan,
                                    confirmDetailsData = disburseDetailsData
                                )
                            }
                        }
                    }
                }
                else -> {
                    // Non-disbursing loans load KYC data only when the loan's KYC status requires
                    // it.
                    if (loan.isKycStatusRequired()) {
                        val kycData = kycInteractor.repo.getKycData()
                        val identityProofs = kycInteractor.getKycOverviewWithImageInfo()
                        // zip waits for both KYC Singles and combines them through
                        // toLoanAndKycInfo. If either fails, the zipped Single fails and the
                        // failure is mapped by onErrorReturn.
                        Single.zip(
                            kycData,
                            identityProofs
                        ) { kycStatus, identityProofList ->
                            identityProofList.toLoanAndKycInfo(
                                loan,
                                kycStatus
                            )
                        }
                    } else {
                        // No disbursement or KYC data is needed, so the loan is wrapped alone
                        // without another request.
                        Single.just(AggregatedLoanStatusInfo.LoanWithNoRailsInfo(loan))
                    }
                }
            }
        }.onErrorReturn {
            // The network check runs first, so a network error maps to
            // AggregatedStatusNetworkError even if it matches the later case. A
            // LoanCompletedException maps to its own status, and any other error becomes
            // AggregatedStatusNone.
            when {
                it.isNetworkError() -> AggregatedStatusNetworkError(it)
                it is LoanCompletedException -> AggregatesStatusLoanCompletedError
                else -> AggregatedStatusNone
            }
        }
    }
}
