package co.fentetia.atlas.android.core.synchronization.readers

/**
 * The app graph's binding for the high-risk applications check: a reader of the country's high-risk
 * applications where the country declares them, none where it doesn't.
 */
interface HighRiskApplicationReaderProvider
