package co.fentetia.wallet

import androidx.annotation.DimenRes

/** The space below each step of the fund card instructions (in no file; written from the instructions card's read). */
object GlobalPaymentPresenter {
    @DimenRes
    val instructionSpacing = R.dimen.fund_card_instruction_spacing
}
