/*
 * Builds the content state of the line details screen for a drawn line. map works out the drawn
 * amount and the share of the limit in use, and formats amounts with the account's product type.
 * It delegates to the other mappers: subtitle, transactions and borrowing history for the UI
 * model, saving information for the late fee row, interests and fees for its text, and borrowing
 * details for the details list. The due status goes straight to the subtitle and interests and
 * fees mappers, and to the late fee row through toRepaymentStatus.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.presentation.linedetails.AgreementInfo
import co.fentetia.atlas.lps.presentation.linedetails.AgreementInfoWithLinkDescription
import co.fentetia.atlas.lps.presentation.linedetails.Agreements
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsUiModel
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsUiState
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsUiStateMapper.LpsLineDetailsUiStateInput
import co.fentetia.atlas.lps.presentation.linedetails.model.AgreementsDisplay
import co.fentetia.atlas.lps.presentation.linedetails.model.BorrowingHistoryState
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsBorrowingDetailsModel
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsSavingDetailsModel
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsLineDetailsUiStateMapper::class
)
class LpsLineDetailsUiStateMapperImpl @Inject constructor(
    val lineDetailsUiConfig: LpsLineDetailsUiConfig,
    val uiConfig: LpsUiConfig,
    val domainConfig: LpsDomainConfig,
    val lineDetailsSubtitleMapper: LineDetailsSubtitleMapper,
    val moneyFormatter: LpsMoneyFormatter,
    val transactionUiModelMapper: LpsTransactionUiModelMapper,
    val borrowingHistoryUiModelMapper: LpsBorrowingHistoryUiModelMapper,
    val borrowingDetailsModelMapper: LpsLineDetailsBorrowingDetailsModelMapper,
    val savingInformationMapper: LpsLineDetailsSavingInformationMapper,
    val interestsAndFeesMapper: LpsLineDetailsInterestsAndFeesMapper,
) : LpsLineDetailsUiStateMapper {

    /**
     * The screen of a drawn line: balance (the payoff amount), limit, available and drawn amounts
     * with the share of the limit in use, the transactions, the borrowing history (when it is not
     * hidden), the agreements, the late fee row, the interests and fees text and the borrowing
     * details.
     */
    override fun map(input: LpsLineDetailsUiStateInput): LpsLineDetailsUiState.Content {
        val data = input.data
        val account = data.account
        val productType = account.productType
        // The config picks where the drawn amount comes from: the principal balance, or the credit
        // limit less the available amount. For example, a limit of 1000 with 300 available gives
        // 700.
        val drawn = if (lineDetailsUiConfig.usePrincipalBalanceForDrawnAmount) {
            account.principalBalance
        } else {
            account.creditLimit - account.availableAmount
        }
        // The limit's major unit amount is the divisor of the usage share. With 700 drawn of 1000
        // the progress is 70, a drawn amount above the limit is held at 100 and a negative one at
        // 0. A limit of zero or less gives 0 without dividing.
        val limit = account.creditLimit.majorUnitAmount
        // showBorrowingHistory is true for every state except Hidden, Failed included, but rows
        // come only from the Visible state. Failed is reported separately through
        // borrowingHistoryFailed.
        val history = data.borrowingHistoryState
        // thirdPartyCreditLimit stays null unless the config has a label and the model has an
        // approved limit. showMakePayment is on only for a payoff amount above zero. The
        // transaction and history rows are copied into ArrayLists.
        val uiModel = LpsLineDetailsUiModel(
            subtitle = lineDetailsSubtitleMapper.map(account, input.dueStatus),
            balance = moneyFormatter.formatAmount(account.payoffAmount, productType),
            creditLimitDescription = ResourceDisplayText(
                lineDetailsUiConfig.creditLimitDescriptionResId,
                StringDisplayText(moneyFormatter.formatAmount(account.creditLimit, productType)),
            ),
            availableAmount = moneyFormatter.formatAmount(account.availableAmount, productType),
            thirdPartyCreditLimit = lineDetailsUiConfig.thirdPartyCreditLimitLabelResId?.let { resId ->
                data.approvedCreditLimit?.let {
                    ResourceDisplayText(resId, StringDisplayText(moneyFormatter.formatAmount(it, productType)))
                }
            },
            drawnAmount = moneyFormatter.formatAmount(drawn, productType),
            utilizationLineProgress = if (limit > 0) (drawn.majorUnitAmount * 100 / limit).toInt().coerceIn(0, 100) else 0,
            showBorrowingHistory = history !is BorrowingHistoryState.Hidden,
            agreements = agreements(data.agreementsDisplay),
            showMakePayment = account.payoffAmount.majorUnitAmount > 0,
            transactions = ArrayList(transactionUiModelMapper.map(data.transactions, productType)),
            borrowingHistoryData = ArrayList(
                (history as? BorrowingHistoryState.Visible)
                    ?.let { borrowingHistoryUiModelMapper.map(it.items, productType) }
                    .orEmpty()
            ),
        )
        // Only a Drawn account status can produce a late fee row. Any other status leaves the
        // saving details list empty, which hides the section.
        val lateFee = (account.accountStatus as? AccountStatus.Drawn)?.let { drawnStatus ->
            savingInformationMapper.buildLateFeeLabel(
                account,
                drawnStatus,
                input.dueStatus.toRepaymentStatus(),
                productType,
            )
        }
        val savingDetails = LpsLineDetailsSavingDetailsModel(information = listOfNotNull(lateFee))
        // The borrowing details mapper gets the account with the fixed arguments false and null,
        // and isLoading is always false for this state.
        return LpsLineDetailsUiState.Content(
            uiModel = uiModel,
            borrowingHistoryFailed = history is BorrowingHistoryState.Failed,
            showSavingDetailsSection = savingDetails.information.isNotEmpty(),
            savingDetailsModel = savingDetails,
            interestsAndFeeInformation = interestsAndFeesMapper.map(account, input.dueStatus),
            borrowingDetails = LpsLineDetailsBorrowingDetailsModel(
                title = ResourceDisplayText(lineDetailsUiConfig.borrowingDetailsSectionTitleResId),
                details = borrowingDetailsModelMapper.buildDetails(account, false, null),
            ),
            isLoading = false,
        )
    }

    /** The repayment status that the due status stands for, as the late fee row reads it. */
    private fun DueStatus.toRepaymentStatus(): LpsRepaymentStatus = when (this) {
        // The when covers every DueStatus with no else branch, so a new due status stops the build
        // until it is mapped here. ON_TIME, DUE_IN_FEW_DAYS and UNKNOWN all become ON_TIME.
        DueStatus.OVERDUE -> LpsRepaymentStatus.LATE_FEE_APPLIED
        DueStatus.GRACE_PERIOD -> LpsRepaymentStatus.DUE_DATE_PAST
        DueStatus.DUE_TODAY -> LpsRepaymentStatus.DUE_TODAY
        DueStatus.DUE_TOMORROW -> LpsRepaymentStatus.DUE_TOMORROW
        DueStatus.ON_TIME, DueStatus.DUE_IN_FEW_DAYS, DueStatus.UNKNOWN -> LpsRepaymentStatus.ON_TIME
    }

    /**
     * Links: one a consent, described by its file name or record type. SingleAction: one link to
     * the record, under the agreements button's text.
     */
    private fun agreements(display: AgreementsDisplay): Agreements = when (display) {
        // None maps to None. For Links, the url uses the signed PDF and falls back to the unsigned
        // HTML. SingleAction also becomes Links, with one entry of type LOAN that has no file name
        // or url.
        AgreementsDisplay.None -> Agreements.None
        is AgreementsDisplay.Links -> Agreements.Links(
            display.consents.map { consent ->
                AgreementInfoWithLinkDescription(
                    description = StringDisplayText(consent.agreementFileName ?: consent.rawRecordType),
                    agreementInfo = AgreementInfo(
                        recordType = consent.rawRecordType,
                        recordId = consent.recordId,
                        filename = consent.agreementFileName,
                        url = consent.contractSignedPdfUrl ?: consent.contractUnsignedHtmlUrl,
                    ),
                )
            }
        )
        is AgreementsDisplay.SingleAction -> Agreements.Links(
            listOf(
                AgreementInfoWithLinkDescription(
                    description = ResourceDisplayText(lineDetailsUiConfig.userAgreementButtonTextResId),
                    agreementInfo = AgreementInfo(display.recordType, display.recordId, null, null, LpsAgreementType.LOAN),
                )
            )
        )
    }
}
