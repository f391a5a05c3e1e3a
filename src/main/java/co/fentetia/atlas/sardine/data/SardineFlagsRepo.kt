package co.fentetia.atlas.sardine.data

/**
 * Repository for Sardine related feature flags.
 */
interface SardineFlagsRepo
