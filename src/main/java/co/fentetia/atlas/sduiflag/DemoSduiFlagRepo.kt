package co.fentetia.atlas.sduiflag

/**
 * The demo's SDUI flag steps, bound to NoOpDemoSduiFlagRepo.
 */
interface DemoSduiFlagRepo {
    suspend fun isStep3Completed(personId: Long): Boolean
}
