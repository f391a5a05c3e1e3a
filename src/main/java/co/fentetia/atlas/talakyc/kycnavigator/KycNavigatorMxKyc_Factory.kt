/*
 * Builds a KycNavigatorMxKyc on each get() call. The survey interactor comes from the injected
 * provider. A new ManualKycSurveyLinkProviderMx is created every time, so no two navigators share
 * one.
 */
package co.fentetia.atlas.talakyc.kycnavigator

import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

public class KycNavigatorMxKyc_Factory(
  private val provideSurveyInteractorProvider: Provider<out SurveyInteractor>,
) : Factory<KycNavigatorMxKyc> {
  override fun get(): KycNavigatorMxKyc = KycNavigatorMxKyc(
    provideSurveyInteractorProvider.get(),
    ManualKycSurveyLinkProviderMx(),
  )

  public companion object {
    // Takes a SurveyInteractorImpl_Factory, which the constructor accepts as the interactor
    // provider.
    @JvmStatic
    public fun create(surveyInteractor: SurveyInteractorImpl_Factory):
        KycNavigatorMxKyc_Factory = KycNavigatorMxKyc_Factory(surveyInteractor)
  }
}
