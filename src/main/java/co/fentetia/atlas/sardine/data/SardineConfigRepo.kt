package co.fentetia.atlas.sardine.data

/**
 * Repository for reading Sardine-related configuration values from Firebase Remote Config
 */
interface SardineConfigRepo
