package co.fentetia.legacy.model

/**
 * Used as base class for polymorphism of instructions
 */
sealed class CashInInstruction
