package co.fentetia.legacy.dagger.components

import android.app.Activity
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.legacy.CrbActivity
import co.fentetia.legacy.CreditBuildingActivity
import co.fentetia.legacy.DeclineOfferActivity
import co.fentetia.legacy.DeclineOfferActivity_MembersInjector
import co.fentetia.legacy.FeedbackActivity
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.webview.presentation.WebViewActivity

/**
 * The older screens' activity injector under the name that they call (no file held it). The web view,
 * rating, CRB and credit building screens declare no member of their own: their injection sets its base's session members from the app's graph.
 */
object ActivityInjector {
    @JvmStatic
    fun get(activity: Activity): ActivityInjector = this

    /** [get] under the name that the rating screen calls. */
    @JvmStatic
    fun from(activity: Activity): ActivityInjector = this

    fun inject(activity: WebViewActivity) = DaggerWrapper.injectSession(activity)

    fun inject(activity: FeedbackActivity) = DaggerWrapper.injectSession(activity)

    fun inject(activity: CrbActivity) = DaggerWrapper.injectSession(activity)

    fun inject(activity: CreditBuildingActivity) = DaggerWrapper.injectSession(activity)

    /** The decline reasons' session members, and its theme: the app-wide one. */
    fun inject(activity: DeclineOfferActivity) {
        DaggerWrapper.injectSession(activity)
        DeclineOfferActivity_MembersInjector.injectThemeProvider(activity, StylesConfigInitializerModule.provideStylesConfig())
    }
}
