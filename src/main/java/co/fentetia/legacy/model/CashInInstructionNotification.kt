package co.fentetia.legacy.model

/**
 * Notification for cash in screen
 */
data class CashInInstructionNotification(var notificationText: String = "") : CashInInstruction()
