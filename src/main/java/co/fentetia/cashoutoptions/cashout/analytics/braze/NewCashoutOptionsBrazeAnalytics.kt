package co.fentetia.cashoutoptions.cashout.analytics.braze

/**
 * ActivityScope bindings resolve to the implementation through it.
 */
interface NewCashoutOptionsBrazeAnalytics {
    fun logEvent(name: String)

    fun logEventProperty(event: String, property: String, value: Any?)

    /** Sends "Click Cashout Category" with the category the user picked. */
    fun trackChannelSelected(category: String) {
        logEventProperty("Click Cashout Category", "Cashout Category", category)
        logEvent("Click Cashout Category")
    }
}
