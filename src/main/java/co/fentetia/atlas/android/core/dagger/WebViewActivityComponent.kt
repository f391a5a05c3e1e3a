/*
 * Declares an activity-scoped Dagger subcomponent, added through Anvil under the app scope, that
 * injects WebViewActivity. Calling create with the activity makes it injectable inside. The
 * activity is then passed to injectWebViewActivity.
 */
package co.fentetia.atlas.android.core.dagger

import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

@ActivityScope
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = ActivityScope::class
)
interface WebViewActivityComponent {

    fun injectWebViewActivity(webViewActivity: WebViewActivity)

    companion object

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(@BindsInstance webViewActivity: WebViewActivity): WebViewActivityComponent
    }

    @ContributesTo(scope = AppScope::class)
    interface ParentBindings {
        /**
         * This accessor is named differently from the get...Factory accessors of the other
         * components, so callers must use this exact name.
         */
        fun webViewActivityComponentFactory(): Factory
    }
}
