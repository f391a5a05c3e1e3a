package co.fentetia.referrals.domain

import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.referrals.domain.models.ReferralSegmentsInfo
import io.reactivex.Completable
import io.reactivex.Single

class ReferralsInteractor(
  val repository: ReferralsRepo
) {

  /**
   * Sends the promoter's promo code under the session; a missing session id or code is sent empty.
   */
  fun initialiseReferralSegments(
    sessionId: String?,
    promoCode: String?
  ): Completable {
    // Throws ClassCastException if the injected repository is not a ReferralsDataSource.
    val segmentsSource: Single<ReferralSegmentsInfo> =
      (repository as ReferralsDataSource).initialiseReferralSegments(sessionId.orEmpty(), promoCode.orEmpty())
    // Reports the experiment name and variation to analytics once both are known
    return segmentsSource.doOnSuccess { info: ReferralSegmentsInfo ->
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
    }.ignoreElement()
  }
}
