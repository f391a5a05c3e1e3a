package co.fentetia.atlas.lps.presentation.withdraw.confirmdetails

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R

/**
 * Maps a line whose draw waits for consent to the confirm-details sheet (no file held it; written from the
 * view model's call): the draw's amount, its tax as the fee, interest, total and due date, the overpayment
 * that the draw adds, and the processing fee's row when the draw carries one.
 */
class LpsConfirmDetailsUiDataMapper(private val strings: StringResourceResolver) {

    fun toUiData(account: LpsAccount, fromSelectDueDateScreen: Boolean): LpsConfirmDetailsUiData {
        val draw = account.accountStatus as AccountStatus.DrawConsent
        return LpsConfirmDetailsUiData(
            title = strings.getString(R.string.lps_confirm_details_title),
            subtitle = strings.getString(
                if (fromSelectDueDateScreen) R.string.lps_confirm_details_subtitle_due_date else R.string.lps_confirm_details_subtitle
            ),
            description = strings.getString(R.string.lps_confirm_details_description),
            footnote = strings.getString(R.string.lps_confirm_details_footnote),
            dueDate = draw.dueDate,
            amount = draw.amount,
            fee = draw.tax,
            interest = draw.interest,
            totalAmount = draw.total,
            additionalAmount = draw.overpaymentAmount,
            processingFee = draw.processingFee?.takeIf { it.isGreaterThanZero() }?.let {
                LpsConfirmDetailsUiData.ProcessingFeeData(strings.getString(R.string.lps_confirm_details_processing_fee), it)
            },
        )
    }
}
