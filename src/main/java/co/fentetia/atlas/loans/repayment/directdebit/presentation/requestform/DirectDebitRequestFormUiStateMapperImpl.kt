/*
 * Builds the fixed content of the direct debit request form and fills in its placeholders with the
 * user's loan and payment details. mapLoadedState first checks that the loan is in repayment and
 * that a username is present. It then resolves string resources into styled text runs and groups
 * them into an ordered list of paragraphs, radio options and a spacer. Last, it passes that list
 * through replaceVariables. The replacement helpers are top-level functions that only touch
 * Paragraph items, so a token placed anywhere else stays as written.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.requestform

import androidx.annotation.StringRes
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R

/**
 * Registers this class as the binding for DirectDebitRequestFormUiStateMapper in the activity
 * scope, so injecting the interface yields this implementation with its resolver supplied.
 */
@ContributesBinding(ActivityScope::class, boundType = DirectDebitRequestFormUiStateMapper::class)
class DirectDebitRequestFormUiStateMapperImpl @Inject constructor(
    private val resolver: StringResourceResolver
) : DirectDebitRequestFormUiStateMapper {

    /**
     * Resolves a string resource through the injected resolver and marks the run as bold; the text
     * still holds raw placeholder tokens at this point.
     */
    private fun boldText(@StringRes text: Int): DirectDebitRequestFormUiState.TextWithStyle {
        return DirectDebitRequestFormUiState.TextWithStyle(
            text = resolver.getString(text),
            isBold = true
        )
    }

    /**
     * Same as boldText but produces a plain run; the two helpers differ only in the isBold flag.
     */
    private fun plainText(@StringRes text: Int): DirectDebitRequestFormUiState.TextWithStyle {
        return DirectDebitRequestFormUiState.TextWithStyle(
            text = resolver.getString(text),
            isBold = false
        )
    }

    //region mapLoadedState
    override fun mapLoadedState(
        loan: Loan,
        authorizationData: DirectDebitAuthorizationData,
        username: String?,
        userId: Long
    ): DirectDebitRequestFormUiState.Loaded {
        // Only LoanInRepayment has the fields the placeholder replacement reads, so any other loan
        // type fails here with IllegalArgumentException and no state is returned.
        val loanInRepayment = loan as? LoanInRepayment
            ?: throw IllegalArgumentException("Could not map data for Direct Debit request form: Loan is not in repayment status.")

        // Shadows the nullable parameter with a non-null value, so a null username throws
        // IllegalArgumentException here and from this line on username is always non-null for the
        // replacement step.
        val username =
            username ?: throw IllegalArgumentException("Could not map data for Direct Debit request form: missing username.")
        // Each list below holds one paragraph's runs in reading order; where a bold and a plain
        // run share a list they belong to the same paragraph, for example bullet 1 is a bold
        // lead-in followed by plain text.
        val requestParagraph1 = listOf(
            boldText(R.string.dd_direct_debit_request_form_subtitle_1)
        ).toImmutableList()

        val requestParagraph2 = listOf(
            plainText(R.string.dd_direct_debit_request_form_paragraph_1),
            boldText(R.string.dd_direct_debit_request_form_paragraph_1_2),
        ).toImmutableList()

        val requestItem1 = listOf(
            boldText(R.string.dd_direct_debit_request_form_bullet_1),
            plainText(R.string.dd_direct_debit_request_form_bullet_1_2),
        ).toImmutableList()

        val requestItem2 = listOf(
            boldText(R.string.dd_direct_debit_request_form_bullet_2),
            plainText(R.string.dd_direct_debit_request_form_bullet_2_2),
        ).toImmutableList()

        val requestItem3 = listOf(
            plainText(R.string.dd_direct_debit_request_form_bullet_3),
        ).toImmutableList()

        // The two option strings are resolved directly rather than as styled runs, and because
        // replaceVariables skips every non-Paragraph item, any placeholder token in them would
        // stay unreplaced.
        val radioButtons = DirectDebitRequestFormUiState.Item.RadioButtons(
            uncheckedOption = resolver.getString(R.string.dd_direct_debit_request_form_bullet_3_2),
            checkedOption = resolver.getString(R.string.dd_direct_debit_request_form_bullet_3_3)
        )

        val requestItem4 = listOf(
            boldText(R.string.dd_direct_debit_request_form_bullet_4),
            plainText(R.string.dd_direct_debit_request_form_bullet_4_2),
        ).toImmutableList()

        val requestItem5 = listOf(
            boldText(R.string.dd_direct_debit_request_form_bullet_5),
            plainText(R.string.dd_direct_debit_request_form_bullet_5_2),
        ).toImmutableList()

        val requestItem6 = listOf(
            boldText(R.string.dd_direct_debit_request_form_bullet_6),
            plainText(R.string.dd_direct_debit_request_form_bullet_6_2),
        ).toImmutableList()

        val requestItem7 = listOf(
            boldText(R.string.dd_direct_debit_request_form_bullet_7),
            plainText(R.string.dd_direct_debit_request_form_bullet_7_2),
        ).toImmutableList()

        val footerParagraph = listOf(
            boldText(R.string.dd_direct_debit_request_form_subtitle_2),
        ).toImmutableList()

        val footerParagraph2 = listOf(
            plainText(R.string.dd_direct_debit_request_form_info_2),
        ).toImmutableList()

        val footerParagraph3 = listOf(
            plainText(R.string.dd_direct_debit_request_form_info_3),
        ).toImmutableList()

        val footerParagraph4 = listOf(
            plainText(R.string.dd_direct_debit_request_form_paragraph_2),
        ).toImmutableList()

        val alternativeMethodsParagraph1 = listOf(
            boldText(R.string.dd_direct_debit_request_form_subtitle_3),
        ).toImmutableList()

        val alternativeMethodsParagraph2 = listOf(
            boldText(R.string.dd_direct_debit_request_form_subtitle_4),
        ).toImmutableList()

        // The order of this list is the order of items in the Loaded state. It runs as a centered
        // heading, an intro paragraph, bullets 1 to 3, the radio options right after bullet 3,
        // then bullets 4 to 7. A spacer follows, then four footer paragraphs and two centered
        // closing headings, 17 items in all.
        val formItems = listOf(
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = requestParagraph1,
                showBullet = false,
                centered = true
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = requestParagraph2,
                showBullet = false,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = requestItem1,
                showBullet = true,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = requestItem2,
                showBullet = true,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = requestItem3,
                showBullet = true,
                centered = false
            ),
            radioButtons,
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = requestItem4,
                showBullet = true,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = requestItem5,
                showBullet = true,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = requestItem6,
                showBullet = true,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = requestItem7,
                showBullet = true,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Spacer,
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = footerParagraph,
                showBullet = false,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = footerParagraph2,
                showBullet = false,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = footerParagraph3,
                showBullet = false,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = footerParagraph4,
                showBullet = false,
                centered = false
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = alternativeMethodsParagraph1,
                showBullet = false,
                centered = true
            ),
            DirectDebitRequestFormUiState.Item.Paragraph(
                texts = alternativeMethodsParagraph2,
                showBullet = false,
                centered = true
            ),
        ).replaceVariables(
            loan = loanInRepayment,
            authorizationData = authorizationData,
            username = username,
            userId = userId,
            resolver = resolver
        )

        // Converts to an immutable list because Loaded requires ImmutableList, while
        // replaceVariables returns a plain List.
        return DirectDebitRequestFormUiState.Loaded(formItems.toImmutableList())
    }

}

/**
 * Applies placeholder substitution to each item while keeping list order and size; Paragraph items
 * are replaced by new copies and every other item is returned as the same instance.
 */
internal fun List<DirectDebitRequestFormUiState.Item>.replaceVariables(
    loan: LoanInRepayment,
    authorizationData: DirectDebitAuthorizationData,
    username: String,
    userId: Long,
    resolver: StringResourceResolver,
): List<DirectDebitRequestFormUiState.Item> {
    return this.map { item ->
        when (item) {
            is DirectDebitRequestFormUiState.Item.Paragraph -> item.replaceVariables(
                loan = loan,
                authorizationData = authorizationData,
                username = username,
                userId = userId,
                resolver = resolver
            )

            else -> item
        }
    }
}

/**
 * Returns a copy of the paragraph whose runs have had each known token replaced; the bold flags
 * and the bullet and centered settings are kept.
 */
private fun DirectDebitRequestFormUiState.Item.Paragraph.replaceVariables(
    loan: LoanInRepayment,
    authorizationData: DirectDebitAuthorizationData,
    username: String,
    userId: Long,
    resolver: StringResourceResolver
): DirectDebitRequestFormUiState.Item.Paragraph {
    return copy(
        texts = texts.map { textWithStyle ->
            val totalDueAmount =
                loan.foreclosureInfo?.totalDueAmount ?: loan.loanBalance
            // When the current repayment window or its interval period is absent,
            // LOAN_DURATION_IN_DAYS is replaced with nothing rather than left as a token.
            val loanDurationInDays =
                loan.currentRepaymentWindowDetail?.intervalPeriod?.toString() ?: ""

            // Each replace works on the result of the previous one and replaces every occurrence.
            // For example, "Loan LOAN_ID for USER_NAME" with loan application id 42 and username
            // "u1" becomes "Loan 42 for u1". Tokens not in this chain stay as written, and a
            // substituted value that contains a later token would itself be replaced.
            textWithStyle.copy(
                text = textWithStyle.text
                    .replace("BANK_NAME", authorizationData.paymentDetails.bankName)
                    .replace("LOAN_DURATION_IN_DAYS", loanDurationInDays)
                    .replace("LOAN_ID", loan.loanApplicationId.toString())
                    .replace(
                        "OUTSTANDING_LOAN_AMOUNT",
                        MoneyAmountFormatter.format(
                            money = totalDueAmount,
                            moneyAmountFormatPattern = MoneyAmountFormatPattern.UNSIGNED_WITH_CURRENCY_AT_END_WITH_DECIMAL
                        )
                    )
                    .replace("RECA_NUMBER", resolver.getString(R.string.reca_number))
                    .replace("TALA_USER_ID", userId.toString())
                    .replace("VERIFIED_CLABE", authorizationData.paymentDetails.clabeNumber)
                    .replace("USER_NAME", username)
            )
        }.toImmutableList()
    )
}
//endregion
