package co.fentetia.demo

/**
 * Whether the app runs its demo mode; off unless an implementation says otherwise.
 */
interface DemoModeStatus {
    fun isDemoModeEnabled(): Boolean = false
}
