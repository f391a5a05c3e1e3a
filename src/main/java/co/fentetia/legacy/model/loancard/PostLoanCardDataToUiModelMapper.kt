/*
 * Builds a LoanCardUiModel around a LoanCardImprovedModel and fills its display fields from
 * server-sent PostLoanCardData. Most strings are copied as they are. Colors arrive as hex text
 * without the leading hash and become color ints, and an absent icon maps to 0.
 */
package co.fentetia.legacy.model.loancard

import android.graphics.Color
import co.fentetia.common.core.domain.exceptions.BadResponseException
import co.fentetia.legacy.cards.postloan.data.models.PostLoanCardData
import javax.inject.Inject

/**
 * Mapper that maps PostLoanCardData model to LoanCardUiModel; that is the model with all fields driving the loan card UI
 */

class PostLoanCardDataToUiModelMapper @Inject constructor() {

    private fun mapStringToColor(colorString: String?): Int {
        return if (colorString == null) {
            0
        } else {
            // Prefixes "#" before parsing, so "FF0000" becomes "#FF0000" and then the opaque red
            // int 0xFFFF0000; a null string gives 0 instead.
            Color.parseColor("#$colorString")
        }
    }

    private fun mapStringToIcon(iconString: String?): Int {
        return if (iconString == null) {
            0
        } else {
            // Any non-null icon string throws NotImplementedError, which is an Error and so is not
            // caught by map's catch; map only succeeds when headerIcon is null.
            throw NotImplementedError("Function of parsing icons from BE is not implemented yet. This code is here to avoid contract changes if we decide to receive icon from BE in future.")
        }
    }

    @Throws(BadResponseException::class)
    fun map(postLoanCardData: PostLoanCardData, loanCardImprovedModel: LoanCardImprovedModel): LoanCardUiModel {
        try {
            return LoanCardUiModel(loanCardImprovedModel).apply {
                statusImageResource = mapStringToIcon(postLoanCardData.headerIcon)
                statusImageColor = mapStringToColor(postLoanCardData.headerColor)
                loanStatusString = postLoanCardData.bannerLabel
                loanStatusColor = mapStringToColor(postLoanCardData.bannerColor)
                title = postLoanCardData.title
                description = postLoanCardData.body
                dueIn = postLoanCardData.bannerSubtitle
                flatButtonLeftName = postLoanCardData.primaryButtonText
                flatButtonRightName = postLoanCardData.secondaryButtonText
                flatButtonLeftAction = postLoanCardData.primaryButtonAction
                flatButtonRightAction = postLoanCardData.secondaryButtonAction
                paymentAmountWithCurrency = postLoanCardData.bannerTitle
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException raised while building the model is rethrown as
            // BadResponseException, the exception map declares with @Throws.
            throw BadResponseException(e)
        }
    }
}
