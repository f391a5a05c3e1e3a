package co.fentetia.atlas.sardine.presentation

/**
 * Empty interface; implementing it adds no methods to provide.
 */
interface SardineInitializer
