/*
 * Records Sardine initialization analytics under the SARDINE_INITIALIZATION screen id, with one
 * passed and one failure definition for REQUEST processing declared in the AmplitudeAnalyticsV2
 * constructor block. logInitializationRequest reports the passed case. logInitializationFailed
 * forwards to sdkInitializationFailed, which maps the throwable to a name and message and attaches
 * any status codes that are not null. The keys put at log time use the same two names declared in
 * the failure definition.
 */
package co.fentetia.atlas.sardine.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [SardineInitializerAmplitudeAnalytics].
 */
@ContributesBinding(scope = AppScope::class, boundType = SardineInitializerAmplitudeAnalytics::class)
public class SardineInitializerAmplitudeAnalyticsImpl constructor(
  private val errorMapper: AnalyticsErrorMapper
) : SardineInitializerAmplitudeAnalytics, AmplitudeAnalyticsV2(
  screenId = AmplitudeScreenId.SARDINE_INITIALIZATION,
  definitionsBuilderBlock = { screenId ->
    build(screenId) {
      // Passed definition with no properties, for REQUEST, matched by logPassed in
      // logInitializationRequest.
      passed(null, AmplitudeProcessingType.REQUEST)

      failure(
        processingType = AmplitudeProcessingType.REQUEST,
        propertyBuilderBlock = {
          addPropertyWithoutValues(name = "http_code")
          addPropertyWithoutValues(name = "metadata_status_code")
        }
      )
    }
  }
) {
  /**
   * Log the failure of Sardine initialization.
   *
   * @param throwable The throwable that occurred.
   * @param httpStatusCode The HTTP status code of the request.
   * @param metadataStatusCode The metadata status code.
   */
  public fun sdkInitializationFailed(
    throwable: Throwable,
    httpStatusCode: Int?,
    metadataStatusCode: Int?
  ) {
    // The mapped error supplies the errorReason and errorMessage passed to logFailed below.
    val analyticsError = errorMapper.fromThrowable(throwable)
    val errorCode = analyticsError.name
    val errorMessage = analyticsError.message

    logFailed(
      block = {
        httpStatusCode?.let {
          // Example: a 503 response with no metadata code attaches only http_code = 503.
          putProperty(value = it, key = "http_code")
        }
        metadataStatusCode?.let {
          putProperty(value = it, key = "metadata_status_code")
        }
      },
      errorReason = errorCode,
      errorMessage = errorMessage,
      processingType = AmplitudeProcessingType.REQUEST
    )
  }

  override fun logInitializationRequest() {
    logPassed(AmplitudeProcessingType.REQUEST)
  }

  override fun logInitializationFailed(
    error: Throwable,
    httpStatusCode: Int?,
    metadataStatusCode: Int?
  ) {
    // Both entry points share one path, so interface callers and direct callers log the same way.
    sdkInitializationFailed(error, httpStatusCode, metadataStatusCode)
  }

  public companion object
}
