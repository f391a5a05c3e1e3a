package co.fentetia.cashin.presentation.paymentinstructions

/**
 * Declares no members, so callers need the concrete type for the builders.
 */
interface InstructionDataProvider
