package co.fentetia.atlas.sardine.data

/**
 * Checks whether locally cached Sardine session key can still be used.
 */
interface SardineSessionKeyExpiryChecker
