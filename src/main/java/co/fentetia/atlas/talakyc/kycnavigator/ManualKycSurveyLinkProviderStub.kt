/*
 * Binds a ManualKycSurveyLinkProvider whose only method always throws, so manual KYC survey links
 * are never produced.
 */
package co.fentetia.atlas.talakyc.kycnavigator

import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.common.manual.kycnavigator.ManualKycSurveyLinkProvider

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType= ManualKycSurveyLinkProvider::class)
class ManualKycSurveyLinkProviderStub @Inject constructor(

): ManualKycSurveyLinkProvider {
  /**
   * Every caller gets NotImplementedError, whatever documents it passes, an empty list included.
   */
  override fun getKycSurveyLink(kycDocuments: List<KycStatusModel.KycDocument>): String {
    throw NotImplementedError("Manual KYC not available")
  }
}
