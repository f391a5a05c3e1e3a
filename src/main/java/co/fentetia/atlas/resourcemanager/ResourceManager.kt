package co.fentetia.atlas.resourcemanager

/**
 * Declares no members, so it serves only as a type to bind and inject.
 */
interface ResourceManager
