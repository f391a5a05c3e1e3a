package co.fentetia.atlas.home.presentation.model

/**
 * Sealed, so implementations must live in this module and package.
 */
public sealed interface AggregatedStatusInfo
