package co.fentetia.atlas.sardine.analytics

public interface SardineInitializerAmplitudeAnalytics {
  public fun logInitializationRequest()

  /**
   * A status code left null is not attached to the event.
   */
  public fun logInitializationFailed(
    error: Throwable,
    httpStatusCode: Int? = null,
    metadataStatusCode: Int? = null,
  )
}
