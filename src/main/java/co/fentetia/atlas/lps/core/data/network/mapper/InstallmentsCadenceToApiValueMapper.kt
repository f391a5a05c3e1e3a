package co.fentetia.atlas.lps.core.data.network.mapper

/**
 * Declares no members, so toApiValue is visible only on the Impl type.
 */
interface InstallmentsCadenceToApiValueMapper
