package co.fentetia

/**
 * It counts as specified, so applyTimeouts gives it ten seconds.
 */
object StandardTimeout : SpecifiedDuration
