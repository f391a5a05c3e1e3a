package co.fentetia.cashoutoptions.cashout.analytics.braze

/**
 * ActivityScope bindings resolve to the implementation through it.
 */
interface NewCashoutOptionsBrazeAnalytics {
    fun logEvent(name: String)

    fun logEventProperty(event: String, property: String, value: Any?)
}
