package co.fentetia.legacy.model

/**
 * Title (subtitle) for Cash in screen
 */
data class CashInInstructionTitle(var title: String = "") : CashInInstruction()
