package co.fentetia.legacy.model

import androidx.annotation.DrawableRes

/**
 * Amount for cash in
 */
data class CashInInstructionAmount(@DrawableRes var iconId: Int, var title: String = "", var amount: String = "", var hint: String = "") : CashInInstruction()
