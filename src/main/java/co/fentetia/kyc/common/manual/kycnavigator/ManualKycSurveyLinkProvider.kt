package co.fentetia.kyc.common.manual.kycnavigator

import co.fentetia.atlas.kyc.core.models.KycStatusModel

/**
 * Implement to provide the survey link for the given KYC documents.
 */
public interface ManualKycSurveyLinkProvider {
  /**
   * The return type is non-null, so implementations must return a link even for an empty list.
   */
  public fun getKycSurveyLink(kycDocuments: List<KycStatusModel.KycDocument>): String
}
