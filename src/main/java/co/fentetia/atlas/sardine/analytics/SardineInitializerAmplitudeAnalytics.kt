package co.fentetia.atlas.sardine.analytics

public interface SardineInitializerAmplitudeAnalytics {
  /**
   * Both status codes are passed as null, so neither code property is attached to the event.
   */
  public fun logInitializationFailed(error: Exception) {
    (this as SardineInitializerAmplitudeAnalyticsImpl).sdkInitializationFailed(error, httpStatusCode = null, metadataStatusCode = null)
  }
}
