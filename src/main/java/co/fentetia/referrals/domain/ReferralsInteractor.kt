package co.fentetia.referrals.domain

import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.analytics.kafka.FunctionConsumer
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.referrals.domain.models.ReferralSegmentsInfo
import cz.a_2
import hz.b_2
import ty.b0_2

class ReferralsInteractor(
  val repository: ReferralsRepo
) {

  fun initialiseReferralSegments(
    countryCode: String,
    userId: String
  ): a_2 {
    // Throws ClassCastException if the injected repository is not a ReferralsDataSource.
    val segmentsSource: b0_2 = (repository as ReferralsDataSource).initialiseReferralSegments(countryCode, userId)
    // Reports the experiment name and variation to analytics once both are known
    val onSegments = FunctionConsumer({ info: ReferralSegmentsInfo ->
      if (info.segment != null && info.experimentName != null) {
        TalaAmplitudeClient.setUserProperty(
          info.experimentName,
          "Test Name"
        )
        TalaAmplitudeClient.setUserProperty(
          info.segment,
          "Test Variation"
        )
      }
    }, 11)
    return a_2(1, b_2(segmentsSource, onSegments, 1))
  }
}
