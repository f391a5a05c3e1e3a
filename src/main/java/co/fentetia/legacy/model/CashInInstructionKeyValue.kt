package co.fentetia.legacy.model

/**
 * Key-Value instruction for cash in
 */
data class CashInInstructionKeyValue(var keyText: String = "", var valueText: String = "") : CashInInstruction()
