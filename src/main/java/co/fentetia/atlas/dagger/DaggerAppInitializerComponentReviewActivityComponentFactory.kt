/*
 * Creates a ReviewActivityComponent for a review screen. Every call constructs new instances of
 * the loan data, auth, attribution, recaptcha, consent, survey and crypto modules. It passes them
 * to the impl along with the parent component, the activity, the first-survey flag, the
 * FragmentManager and the view.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.survey.dagger.ReviewActivityComponent
import co.fentetia.atlas.survey.presentation.config.SurveyPresentationConfigModule
import co.fentetia.atlas.survey.review.presentation.ReviewActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.configs.survey.config.SurveyConfigModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentReviewActivityComponentFactory(
  val component: DaggerAppInitializerComponentImpl
) : ReviewActivityComponent.Factory {
  override  fun create(
    reviewActivity: ReviewActivity,
    firstSurveyCompleted: Boolean,
    fragmentManager: FragmentManager,
    view: ReviewActivity
  ): ReviewActivityComponent {
    // Order is positional and must match the impl's constructor. Because reviewActivity and view
    // share the type ReviewActivity, swapping them would still compile.
    return DaggerAppInitializerComponentReviewActivityComponentImpl(component,
        LoanDataModuleAtlas(), AtlasAuthServiceModule(), AttributionApiModule(0),
        RecaptchaVerifyServiceModule(0), ConsentModule(0), SurveyPresentationConfigModule(),
        ThirdPartyModule(), SurveyConfigModule(), CrossmintApiModule(0), CryptoConfigModule(0),
        CryptoWalletApiModule(0), reviewActivity, firstSurveyCompleted, fragmentManager, view)
  }
}
