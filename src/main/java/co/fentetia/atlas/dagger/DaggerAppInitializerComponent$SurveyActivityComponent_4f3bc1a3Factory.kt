/*
 * Builds the SurveyActivityComponent for a survey screen. Each create call makes new objects for
 * eleven modules and passes them to the implementation's constructor along with the parent
 * component, both activity arguments and the fragment manager.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.dagger.SurveyActivityComponent
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.configs.survey.config.SurveyConfigModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Each created component shares the one parent component passed here.
 */
internal class `DaggerAppInitializerComponent$SurveyActivityComponent_4f3bc1a3Factory`(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : SurveyActivityComponent.Factory {

  /**
   * surveyActivity and activity have the same type and go to separate constructor parameters, so
   * swapping them at a call site still compiles; keep their order matching the implementation.
   */
  override fun create(surveyActivity: SurveyActivity,
      fragmentManager: FragmentManager, activity: SurveyActivity): SurveyActivityComponent {
    val loanDataModuleAtlas: LoanDataModuleAtlas
    loanDataModuleAtlas = LoanDataModuleAtlas()
    val atlasAuthServiceModule: AtlasAuthServiceModule
    atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule: AttributionApiModule
    attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule
    recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val consentModule: ConsentModule
    consentModule = ConsentModule(0)
    val surveyPresentationConfigModule: SurveyPresentationConfigModule
    surveyPresentationConfigModule = SurveyPresentationConfigModule()
    val thirdPartyModule: ThirdPartyModule
    thirdPartyModule = ThirdPartyModule()
    val surveyConfigModule: SurveyConfigModule
    surveyConfigModule = SurveyConfigModule()
    val crossmintApiModule: CrossmintApiModule
    crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule: CryptoConfigModule
    cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule: CryptoWalletApiModule
    cryptoWalletApiModule = CryptoWalletApiModule(0)
    // Positional: modules go in the order built above, then surveyActivity, fragmentManager and
    // activity; a mix-up between the two same-typed activity arguments would not be caught by the
    // compiler.
    return `DaggerAppInitializerComponent$SurveyActivityComponent_4f3bc1a3Impl`(appInitializerComponent, loanDataModuleAtlas, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, consentModule, surveyPresentationConfigModule, thirdPartyModule, surveyConfigModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, surveyActivity, fragmentManager, activity)
  }
}
