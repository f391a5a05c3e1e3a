package co.fentetia.atlas.sardine.data

/**
 * Bound in AppScope to SardineSdkImpl, which delegates initialization and the enabled check.
 */
interface SardineSdk
