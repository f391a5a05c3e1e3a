package co.fentetia.atlas.sardine.analytics

/**
 * The Sardine session key's request and failure events.
 */
public interface SardineKeyAmplitudeAnalytics {
  public fun logSessionKeyRequested()

  public fun logSessionKeyRetrievalFailed(throwable: Throwable, httpStatusCode: Int?, metadataStatusCode: Int?)
}
