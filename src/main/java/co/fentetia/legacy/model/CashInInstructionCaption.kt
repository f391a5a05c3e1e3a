package co.fentetia.legacy.model

/**
 * Caption for cash in screen
 */
data class CashInInstructionCaption(var captionText: String = "") : CashInInstruction()
