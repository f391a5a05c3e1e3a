/*
 * Builds a LoanCardUiModel for display from a LoanCardImprovedModel. The only public entry is map.
 * It requires a card type and looks up LoanCardUiResources for that type. It then fills each
 * display field through private helpers. These switch on the type to pick format arguments from
 * the model, money formatting, the due-date formatter, the payment method in security settings,
 * and Android resources resolved through the injected context. Payment-error cards have their
 * description replaced after the general mapping, so that step has to stay after the description
 * assignment.
 */
package co.fentetia.legacy.model.loancard

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.datetime.DueDateFormatter
import co.fentetia.preferences.SecuritySettings
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.legacy.utilities.Utility
import co.fentetia.legacy.utilities.Utility.LoanCardType
import co.fentetia.shared.android.common.resources.StringResolver
import co.fentetia.utilities.DateFormatter2
import co.fentetia.utilities.DisplayFormat
import co.fentetia.waiver.domain.models.WaiverInfo
import javax.inject.Inject

/**
 * Keeps no mutable state of its own, so each map call depends only on its argument and the
 * injected collaborators.
 */
class LoanCardImprovedToUiModelMapper @Inject constructor(
    private val context: Context,
    private val securitySettings: SecuritySettings,
    private val dueDateFormatter: DueDateFormatter
) {

    /**
     * Looks up an array resource by name at runtime in the app's own package. getIdentifier
     * returns 0 when no such array exists, and getStringArray then throws.
     */
    private fun getArrayIdentifier(context: Context, name: String) =
        context.resources.getIdentifier(name, DEFINITION_TYPE_ARRAY, context.packageName)

    /**
     * Formats a major-unit amount in the default currency, using the pattern parsed from
     * moneyFormat. Null and NaN both render as a formatted 0.0, so callers always get a string.
     */
    private fun getFormattedPriceWithUnit(value: Double?, moneyFormat: String?): String {
        return if (value != null && !value.isNaN()) {
            MoneyFormatter.format(
                Money.fromMajorUnit(
                    value,
                    MoneyConverter.defaultCurrency()
                ), MoneyFormatter.toPattern(moneyFormat)
            )
        } else {
            MoneyFormatter.format(
                Money.fromMajorUnit(
                    0.0,
                    MoneyConverter.defaultCurrency()
                ), MoneyFormatter.toPattern(moneyFormat)
            )
        }
    }

    /**
     * The dialog needs both a recorded success amount and a card type that LoanCardUiResources
     * allows. A null amount gives false for every type.
     */
    private fun getShouldShowPaymentSuccessDialog(
        loanCardType: LoanCardType,
        paymentSuccessAmount: Double?
    ): Boolean {
        return if (paymentSuccessAmount != null) {
            LoanCardUiResources.getShouldShowPaymentDialog(loanCardType)
        } else {
            false
        }
    }

    private fun getStringArray(context: Context, name: String) =
        context.resources.getStringArray(getArrayIdentifier(context, name))

    /**
     * Used for every optional resource id coming from LoanCardUiResources. What a null id yields
     * is decided by StringResolver.
     */
    private fun getStringOrEmpty(stringResource: Int?): String {
        return StringResolver.resolve(context, stringResource)
    }

    /**
     * Only active-loan types get a due label. On-time, overdue and grace-period loans pass the day
     * gap from currentLocalDate to dueDate, plus dueDate itself. Extended and collections loans
     * use fixed labels. Other types and null give null.
     */
    private fun mapDateDueInString(
        loanCardType: LoanCardType?,
        loanCardImprovedModel: LoanCardImprovedModel
    ): String? {
        return when (loanCardType) {
            LoanCardType.LOAN_ON_TIME, LoanCardType.LOAN_PAYMENT_OVERDUE, LoanCardType.LOAN_IN_GRACE_PERIOD -> {
                dueDateFormatter.formatDueIn(
                    Utility.daysBetween(
                        loanCardImprovedModel.currentLocalDate,
                        loanCardImprovedModel.dueDate
                    ), loanCardImprovedModel.dueDate
                )
            }
            LoanCardType.LOAN_DUE_EXTENDED_PRE_ROLLOVER, LoanCardType.LOAN_DUE_EXTENDED_POST_ROLLOVER -> {
                dueDateFormatter.formatExtendedDueIn()
            }
            LoanCardType.LOAN_IN_COLLECTIONS -> {
                dueDateFormatter.formatCollectionsDueIn()
            }
            else -> {
                null
            }
        }
    }

    /**
     * Each type fills the descriptionResource template with different values. String.format
     * ignores surplus arguments but throws when the template has more placeholders than arguments,
     * so the resource strings must match these calls.
     */
    private fun mapDescription(
        loanCardType: LoanCardType?,
        loanCardUiResources: LoanCardUiResources,
        loanCardImprovedModel: LoanCardImprovedModel
    ): String? {
        return when (loanCardType) {
            LoanCardType.LOAN_ON_TIME -> {
                String.format(
                    getStringOrEmpty(loanCardUiResources.descriptionResource),
                    Utility.formatDayMonth(loanCardImprovedModel.dueDate)
                )
            }
            LoanCardType.LOAN_PAYMENT_OVERDUE -> {
                String.format(
                    getStringOrEmpty(loanCardUiResources.descriptionResource),
                    getFormattedPriceWithUnit(
                        loanCardImprovedModel.amountOverdueInstallments,
                        loanCardImprovedModel.moneyFormat
                    )
                )
            }
            LoanCardType.LOAN_IN_GRACE_PERIOD -> {
                getStringOrEmpty(loanCardUiResources.descriptionResource)
            }
            // Extended loans show paymentDate, not dueDate as the on-time case does.
            LoanCardType.LOAN_DUE_EXTENDED_PRE_ROLLOVER, LoanCardType.LOAN_DUE_EXTENDED_POST_ROLLOVER -> {
                String.format(
                    getStringOrEmpty(loanCardUiResources.descriptionResource),
                    Utility.formatDayMonth(loanCardImprovedModel.paymentDate)
                )
            }
            LoanCardType.LOAN_IN_COLLECTIONS -> {
                getStringOrEmpty(loanCardUiResources.descriptionResource)
            }
            LoanCardType.WAIVER_ACTIVE -> {
                // WAIVER_ACTIVE requires waiverInfo to be WaiverInfo.Active; any other value makes
                // this cast throw.
                val activeWaiverState = loanCardImprovedModel.waiverInfo as WaiverInfo.Active
                // Waiver amounts are formatted without decimals. The major-unit amounts elsewhere
                // use the model's own moneyFormat pattern.
                String.format(
                    getStringOrEmpty(loanCardUiResources.descriptionResource),
                    MoneyFormatter.format(activeWaiverState.dueAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS),
                    DateFormatter2.format(activeWaiverState.dueDate, DisplayFormat.FULL_DAY_SHORT_MONTH)
                )
            }
            // Pre-disbursement stages all show the offered amount.
            LoanCardType.LOAN_KYC_NEEDED, LoanCardType.LOAN_CRB_RE_VERIFY, LoanCardType.LOAN_APPROVED -> {
                String.format(
                    getStringOrEmpty(loanCardUiResources.descriptionResource),
                    getFormattedPriceWithUnit(
                        loanCardImprovedModel.amountOffered,
                        loanCardImprovedModel.moneyFormat
                    )
                )
            }
            LoanCardType.LOAN_IN_PROGRESS -> {
                val transferMethod = securitySettings.paymentMethod
                // The method is read from securitySettings at call time. PH_COINS and
                // PH_COINS_BANK share one fixed text. Padala express and every other value, null
                // included, fill the template with a channel name.
                when (transferMethod) {
                    "PH_COINS_PADALA" -> context.getString(StringIds.inProgressPadalaDescription)
                    "PH_COINS", "PH_COINS_BANK" -> context.getString(StringIds.inProgressCoinsDescription)
                    "PH_COINS_PADALA_EXPRESS" -> String.format(
                        getStringOrEmpty(loanCardUiResources.descriptionResource),
                        context.getString(StringIds.padalaExpressName)
                    )
                    else -> String.format(
                        getStringOrEmpty(loanCardUiResources.descriptionResource),
                        context.getString(StringIds.defaultTransferChannel)
                    )
                }
            }
            else -> {
                // Fallback for the remaining types passes two default strings; a template with
                // fewer placeholders ignores the extra one.
                String.format(
                    getStringOrEmpty(loanCardUiResources.descriptionResource),
                    context.getString(StringIds.defaultDescriptionPrimary),
                    context.getString(StringIds.defaultDescriptionSecondary)
                )
            }
        }
    }

    /**
     * Returns a resolved colour int, not a resource id. Types outside the loan states get 0, which
     * as an ARGB colour is fully transparent.
     */
    @ColorInt
    private fun mapLoanStatusColor(loanCardType: LoanCardType?): Int {
        return when (loanCardType) {
            LoanCardType.LOAN_ON_TIME -> ContextCompat.getColor(context, ColorRes2.loanOnTime)
            LoanCardType.LOAN_IN_GRACE_PERIOD -> ContextCompat.getColor(context, ColorRes2.loanGracePeriod)
            LoanCardType.LOAN_PAYMENT_OVERDUE -> ContextCompat.getColor(context, ColorRes2.loanOverdue)
            LoanCardType.LOAN_DUE_EXTENDED_PRE_ROLLOVER, LoanCardType.LOAN_DUE_EXTENDED_POST_ROLLOVER -> ContextCompat.getColor(
                context,
                ColorRes2.loanExtended
            )
            LoanCardType.LOAN_IN_COLLECTIONS -> ContextCompat.getColor(context, ColorRes2.loanInCollections)
            else -> {
                0
            }
        }
    }

    /**
     * Status text exists only for active loan states. Extended loans add lastInstallmentDueDate to
     * the template, and all other types get null.
     */
    private fun mapLoanStatusString(
        loanCardType: LoanCardType?,
        loanCardUiResources: LoanCardUiResources,
        loanCardImprovedModel: LoanCardImprovedModel
    ): String? {
        return when (loanCardType) {
            LoanCardType.LOAN_DUE_EXTENDED_PRE_ROLLOVER, LoanCardType.LOAN_DUE_EXTENDED_POST_ROLLOVER -> String.format(
                getStringOrEmpty(loanCardUiResources.loanStatusResource),
                Utility.formatDayMonth(loanCardImprovedModel.lastInstallmentDueDate)
            )
            LoanCardType.LOAN_ON_TIME, LoanCardType.LOAN_PAYMENT_OVERDUE, LoanCardType.LOAN_IN_GRACE_PERIOD -> getStringOrEmpty(
                loanCardUiResources.loanStatusResource
            )
            LoanCardType.LOAN_IN_COLLECTIONS -> getStringOrEmpty(loanCardUiResources.loanStatusResource)
            else -> {
                null
            }
        }
    }

    private fun mapTitle(
        loanCardImprovedModel: LoanCardImprovedModel,
        loanCardUiResources: LoanCardUiResources
    ): String? {
        return when (loanCardImprovedModel.loanCardType) {
            // Overdue and grace-period titles get the formatted fee, followed by the raw
            // moneyFormat string. That second argument only appears if the template has a second
            // placeholder.
            LoanCardType.LOAN_IN_GRACE_PERIOD, LoanCardType.LOAN_PAYMENT_OVERDUE ->
                String.format(
                    getStringOrEmpty(loanCardUiResources.titleResource),
                    getFormattedPriceWithUnit(
                        loanCardImprovedModel.fee,
                        loanCardImprovedModel.moneyFormat
                    ),
                    loanCardImprovedModel.moneyFormat
                )
            // Uses the same Active cast rule as the waiver description, here with waiverAmount.
            LoanCardType.WAIVER_ACTIVE -> {
                val activeWaiverState = loanCardImprovedModel.waiverInfo as WaiverInfo.Active
                String.format(
                    getStringOrEmpty(loanCardUiResources.titleResource),
                    MoneyFormatter.format(activeWaiverState.waiverAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                )
            }
            else -> {
                getStringOrEmpty(loanCardUiResources.titleResource)
            }
        }
    }

    /**
     * Throws IllegalArgumentException with "Card type is null" before any mapping. The fields are
     * then set inside apply on a LoanCardUiModel built from the input. paymentAmount and
     * paymentSuccessAmount are therefore read from that new object.
     */
    fun map(loanCardImprovedModel: LoanCardImprovedModel): LoanCardUiModel {
        val loanCardType =
            requireNotNull(loanCardImprovedModel.loanCardType) { "Card type is null" }
        val loanCardUiResources = LoanCardUiResources.fromLoanCardType(loanCardType)

        return LoanCardUiModel(loanCardImprovedModel).apply {
            // A type without an image resource gets 0 instead of null.
            statusImageResource = loanCardUiResources.imageResource ?: 0
            title = mapTitle(loanCardImprovedModel, loanCardUiResources)
            description =
                mapDescription(loanCardType, loanCardUiResources, loanCardImprovedModel)
            dueIn = mapDateDueInString(loanCardType, loanCardImprovedModel)
            paymentAmountWithCurrency =
                getFormattedPriceWithUnit(paymentAmount, loanCardImprovedModel.moneyFormat)
            moneyFormat = loanCardImprovedModel.moneyFormat
            loanStatusColor = mapLoanStatusColor(loanCardType)
            flatButtonRightName = getStringOrEmpty(loanCardUiResources.rightButtonNameResource)
            flatButtonRightAction =
                getStringOrEmpty(loanCardUiResources.rightButtonActionResource)
            flatButtonLeftName = getStringOrEmpty(loanCardUiResources.leftButtonNameResource)
            flatButtonLeftAction =
                getStringOrEmpty(loanCardUiResources.leftButtonActionResource)
            // The colour resource is resolved only when present; otherwise the colour is 0, as
            // with the status colour.
            statusImageColor = loanCardUiResources.statusImageColorResource?.run {
                ContextCompat.getColor(context, this)
            } ?: 0
            loanStatusString =
                mapLoanStatusString(loanCardType, loanCardUiResources, loanCardImprovedModel)
            // Payment errors take their description from the second entry of the status string array
            if (loanCardType == LoanCardType.LOAN_PAYMENT_ERROR) {
                // The array named by getPaymentStatus must exist and hold at least two items.
                // Otherwise getStringArray or the index access throws. This overwrite replaces
                // whatever mapDescription produced for this type.
                description = getStringArray(
                    context,
                    LoanCardPaymentStatus.getPaymentStatus(loanCardImprovedModel.repaymentStatus)
                )[1]
            }
            // Set last, from the success amount stored on the UI model.
            shouldShowPaymentSuccessDialog =
                getShouldShowPaymentSuccessDialog(loanCardType, paymentSuccessAmount)
        }
    }
}
