package co.fentetia.atlas.sduiflag

/**
 * Atlas-local base for SDUI flag repository DI.
 */
interface DemoSduiFlagRepository
