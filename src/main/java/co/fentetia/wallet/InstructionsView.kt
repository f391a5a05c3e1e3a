package co.fentetia.wallet

import androidx.annotation.StyleRes

/** The instructions card's title appearance where its layout gives none (in no file; written from the card's read). */
object InstructionsView {
    @StyleRes
    val defaultTitleAppearance = R.style.fundCardInstructionsTitle
}
