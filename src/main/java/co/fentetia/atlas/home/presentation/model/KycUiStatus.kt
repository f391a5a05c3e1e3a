package co.fentetia.atlas.home.presentation.model

/**
 * Sealed; every state is a stateless object, so match with is.
 */
public sealed class KycUiStatus
