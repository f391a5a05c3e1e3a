package co.fentetia.atlas.lps.core.presentation.syncretry

/**
 * Provides the intent used for sync retry in the LPS module.
 */
interface LpsSyncRetryIntentFactory
