/*
 * Creates KycAmplitudeAnalyticsImpl. Only partner and borrower category come from outside; the
 * screen id and error mapper are fixed inside get.
 */
package co.fentetia.commonkycsdk.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.kyc.domain.KycBorrowerCategory
import co.fentetia.thirdpartykyc.config.domain.KycPartner
import ns.d_2
import ns.i_2

public class KycAmplitudeAnalyticsImpl_Factory(
  private val partner: i_2<KycPartner>,
  private val borrowerCategory: d_2<KycBorrowerCategory>,
) : d_2<KycAmplitudeAnalyticsImpl> {
  /**
   * Each call returns a new instance with its own new AnalyticsErrorMapper. Every instance reports
   * under AmplitudeScreenId.KYC, whatever screen id the graph may hold.
   */
  override fun `get`(): KycAmplitudeAnalyticsImpl = newInstance(
      AmplitudeScreenId.KYC, 
      AnalyticsErrorMapper(),
      partner.`get`(),
      borrowerCategory.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun newInstance(
      screenId: AmplitudeScreenId,
      errorMapper: AnalyticsErrorMapper,
      partner: KycPartner,
      borrowerCategory: KycBorrowerCategory,
    ): KycAmplitudeAnalyticsImpl = KycAmplitudeAnalyticsImpl(screenId, errorMapper, partner,
        borrowerCategory)
  }
}
