package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.atlas.android.core.activities.VisibleActivity_MembersInjector
import co.fentetia.atlas.android.core.dagger.BaseActivityComponent
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Written as Dagger would generate it for [BaseActivityComponent] (no file held it): both base
 * activities receive the app's locale manager. The modules that its factory hands in provide
 * nothing that these two injections read.
 */
@Suppress("UNUSED_PARAMETER")
internal class BaseActivityComponent_aeb92324Impl(
    val appInitializerComponent: AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
) : BaseActivityComponent {

    override fun injectVisibleActivity(visibleActivity: VisibleActivity) {
        VisibleActivity_MembersInjector.injectLocaleManager(
            visibleActivity, appInitializerComponent.localeManagerImplProvider.get() as LocaleManager,
        )
    }

    override fun injectDynamicOrientationActivity(dynamicOrientationActivity: DynamicOrientationActivity) {
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(
            dynamicOrientationActivity, appInitializerComponent.localeManagerImplProvider.get() as LocaleManager,
        )
    }
}
