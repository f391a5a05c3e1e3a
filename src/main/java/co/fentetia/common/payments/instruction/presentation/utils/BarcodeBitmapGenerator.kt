package co.fentetia.common.payments.instruction.presentation.utils

/**
 * Abstraction bound to BarcodeBitmapGeneratorImpl for activity-scoped components.
 */
interface BarcodeBitmapGenerator
