/*
 * Supplies a WebView activity with its locale manager and logout performer. The locale manager
 * comes from the app component; the logout performer is built per component.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.android.core.dagger.WebViewActivityComponent
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.session.presentation.LogoutPerformer
import layout.LayoutUtils2
import ns.e_2
import ns.i_2

internal class `DaggerAppInitializerComponent$WebViewActivityComponent_77a5f805Impl`(
    @JvmField val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    webViewActivityParam: WebViewActivity
) : WebViewActivityComponent {
    /**
     * Built once when the component is created, from the activity given to the constructor rather
     * than the one later passed for injection.
     */
    @JvmField
    val logoutPerformerProvider: i_2<*> = LayoutUtils2.provideLogoutPerformer(e_2.a(webViewActivityParam))

    /**
     * Both values are fetched with get at injection time and cast; a provider yielding another
     * type makes the cast throw ClassCastException.
     */
    override fun injectWebViewActivity(webViewActivity: WebViewActivity) {
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(webViewActivity, appComponent.localeManagerProvider.get() as LocaleManager)
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(webViewActivity, logoutPerformerProvider.get() as LogoutPerformer)
    }
}
