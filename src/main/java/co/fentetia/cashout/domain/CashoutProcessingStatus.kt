package co.fentetia.cashout.domain

/**
 * The status being displayed on screen while processing a disbursement.
 *
 * @param key The internal key to detect the state of the current processing.
 */
enum class CashoutProcessingStatus(val key: String) {

    ONGOING("on-time"),

    DELAYED("delayed"),

    POST_DELAYED("post-delayed"),

    UNAVAILABLE("");

    /**
     * The empty companion lets extension functions be declared on
     * CashoutProcessingStatus.Companion.
     */
    companion object
}
