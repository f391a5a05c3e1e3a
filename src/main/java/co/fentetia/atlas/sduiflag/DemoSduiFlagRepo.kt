package co.fentetia.atlas.sduiflag

/**
 * Marker interface with no members, bound to NoOpDemoSduiFlagRepo.
 */
interface DemoSduiFlagRepo
