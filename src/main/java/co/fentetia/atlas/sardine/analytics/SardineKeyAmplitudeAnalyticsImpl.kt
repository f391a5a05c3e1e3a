package co.fentetia.atlas.sardine.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Implementation of [SardineKeyAmplitudeAnalytics].
 */
@ContributesBinding(scope = AppScope::class, boundType = SardineKeyAmplitudeAnalytics::class)
public class SardineKeyAmplitudeAnalyticsImpl constructor(
  private val errorMapper: AnalyticsErrorMapper
) : SardineKeyAmplitudeAnalytics, AmplitudeAnalyticsV2(
  screenId = AmplitudeScreenId.SARDINE_SESSION_KEY,
  definitionsBuilderBlock = { screenId ->
    build(screenId) {
      // Passed events are declared with no extra properties, unlike the failure event below.
      passed(null, AmplitudeProcessingType.REQUEST)

      // Declares the keys a failure may carry. logSessionKeyRetrievalFailed puts exactly these
      // names, so their spellings must stay in step.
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
   * Log the failure of session key retrieval.
   *
   * @param throwable The throwable that occurred.
   * @param httpStatusCode The HTTP status code of the request.
   * @param metadataStatusCode The metadata status code.
   */
  public override fun logSessionKeyRetrievalFailed(
    throwable: Throwable,
    httpStatusCode: Int?,
    metadataStatusCode: Int?
  ) {
    // The error code and message come from the mapper's result, not from the throwable itself.
    val analyticsError = errorMapper.fromThrowable(throwable)
    val errorCode = analyticsError.name
    val errorMessage = analyticsError.message

    logFailed(
      block = {
        httpStatusCode?.let {
          // A null code is left out rather than sent, so either or both keys may be absent.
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

  /**
   * Log the request of a Sardine Session Key.
   */
  public override fun logSessionKeyRequested() {
    // Uses the same REQUEST processing type as the passed and failure events configured above.
    logRequested(AmplitudeProcessingType.REQUEST)
  }

  public companion object
}
