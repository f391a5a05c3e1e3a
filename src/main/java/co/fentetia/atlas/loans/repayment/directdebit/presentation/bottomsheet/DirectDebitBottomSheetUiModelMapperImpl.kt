/*
 * Turns the sheet params into the sheet's UI state. Each params case picks an image, a title
 * resolved through StringResourceResolver, a body text and which buttons are visible. Some texts
 * have a money amount, formatted in full and inserted into the string resource. For a failed
 * debit, the status reason goes into a second text line. The class keeps no state apart from the
 * resolver it is given.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this class to DirectDebitBottomSheetUiModelMapper in ActivityScope, so code that
 * injects the interface gets this implementation.
 */
@ContributesBinding(ActivityScope::class, boundType = DirectDebitBottomSheetUiModelMapper::class)
class DirectDebitBottomSheetUiModelMapperImpl @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) : DirectDebitBottomSheetUiModelMapper {

    /**
     * A direct debit in progress when another payment method is chosen lets the user choose another; its result
     * (completed, with another payment offered while the loan is not fully repaid, or failed, with its reason)
     * closes with done; an amount under the minimum asks for another method. A debit not initiated shows nothing.
     */
    override fun map(params: DirectDebitBottomSheetParams?): DirectDebitBottomSheetUiState? = when (params) {
        is DirectDebitBottomSheetParams.PaymentMethod -> DirectDebitBottomSheetUiState(
            image = R.drawable.dd_payment_in_progress,
            title = stringResourceResolver.getString(R.string.dd_request_received),
            text = stringResourceResolver.getString(R.string.dd_sheet_payment_method_text),
            isChooseOtherMethodButtonVisible = true,
        )
        is DirectDebitBottomSheetParams.InvalidAmount -> DirectDebitBottomSheetUiState(
            image = R.drawable.dd_payment_in_progress,
            title = stringResourceResolver.getString(R.string.dd_sheet_invalid_amount_title),
            text = stringResourceResolver.getFormattedString(R.string.dd_sheet_invalid_amount_text, format(params.result.minimumAmount)),
            isChooseOtherMethodButtonVisible = true,
        )
        is DirectDebitBottomSheetParams.PaymentStatus -> when (val status = params.status) {
            DirectDebitStatus.NotInitiated -> null
            // Uses the same image and title as the PaymentMethod case, but sets a done button
            // instead of showing the choose-other-method button.
            DirectDebitStatus.InProgress -> DirectDebitBottomSheetUiState(
                image = R.drawable.dd_payment_in_progress,
                title = stringResourceResolver.getString(R.string.dd_request_received),
                text = stringResourceResolver.getString(R.string.dd_sheet_in_progress_text),
                doneButtonTitle = stringResourceResolver.getString(R.string.dd_done),
            )
            is DirectDebitStatus.Completed -> DirectDebitBottomSheetUiState(
                image = R.drawable.add_funds_success_image,
                title = stringResourceResolver.getString(R.string.dd_completed),
                text = stringResourceResolver.getFormattedString(R.string.dd_sheet_completed_text, format(status.amount)),
                doneButtonTitle = stringResourceResolver.getString(R.string.dd_done),
                isMakeOtherPaymentButtonVisible = !status.isFullRepayment,
            )
            is DirectDebitStatus.Failed -> DirectDebitBottomSheetUiState(
                image = R.drawable.add_funds_failed_image,
                title = stringResourceResolver.getString(R.string.dd_error_title),
                text = stringResourceResolver.getFormattedString(R.string.dd_sheet_failed_text, format(status.amount)),
                text2 = status.reason,
                isMakeOtherPaymentButtonVisible = true,
            )
        }
        // Null params also give null, so the when covers the sealed interface plus null with no
        // else branch.
        null -> null
    }

    /**
     * Formats every amount on this sheet with the FULL pattern: status.amount fills the
     * placeholder of dd_sheet_completed_text or dd_sheet_failed_text, and minimumAmount fills the
     * placeholder of dd_sheet_invalid_amount_text.
     */
    private fun format(amount: co.fentetia.common.core.domain.models.Money) = MoneyAmountFormatter.format(amount, MoneyAmountFormatPattern.FULL)
}
