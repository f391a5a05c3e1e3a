package co.fentetia.demo

/**
 * Declares no members; implementing it requires no behaviour.
 */
interface DemoModeStatus
