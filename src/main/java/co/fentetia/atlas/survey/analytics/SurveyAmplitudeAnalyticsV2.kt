package co.fentetia.atlas.survey.analytics

interface SurveyAmplitudeAnalyticsV2 {
    abstract fun logFailedEvent(sardineLatency: Long?, section: String, error: Throwable?)

    /**
     * Passes a null latency, so the base implementation leaves out sardine_latency_ms.
     */
    fun logError(throwable: Throwable, section: String){
        logFailedEvent(null, section, throwable)
    }

    companion object {
    }
}
