package co.fentetia.atlas.appinitialization

/**
 * Starts the app's SDKs and other start-up work side by side; in test mode only the work that
 * tests need runs.
 */
interface ParallelInitializationsUseCase {
    fun execute(isInTestMode: Boolean)
}
