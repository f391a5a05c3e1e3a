package alerts

/** Told when the user dismisses a line's alert dialog (no file held it; written from its callers). */
interface AlertListener {
    fun onAlertDismissed(alertId: Long)
}
