package co.fentetia.atlas.switchover.notready.presentation.checks

/**
 * Emitted when the availability check has run out of retries.
 */
class NoMoreRetriesException : Exception()
