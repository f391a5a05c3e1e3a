package co.fentetia.atlas.sardine.data

/** Marker interface for the local data source that stores Sardine feature flags. */
interface SardineFlagsLocalDataSource
