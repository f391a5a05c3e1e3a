package co.fentetia

/**
 * It counts as specified, so applyTimeouts gives it ten seconds.
 */
object StandardTimeout : SpecifiedDuration {
    /** The standard timeout under the name that the wallet's service builder reads. */
    val DEFAULT: StandardTimeout get() = this
}
