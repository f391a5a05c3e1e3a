package co.fentetia.common.payments.instruction.presentation.provider

/**
 * A marker type with no members; injection points depend on this, not the impl.
 */
interface BarcodeDataProvider
