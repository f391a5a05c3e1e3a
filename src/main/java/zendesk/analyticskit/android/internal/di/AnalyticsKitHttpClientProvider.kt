/*
 * Builds a HeaderInterceptor from a fixed set of HTTP headers, each paired with a suspending
 * lambda that yields its value. The Accept-Language lambda reads the locale only when it runs, not
 * when the set is built.
 */
package zendesk.analyticskit.android.internal.di

import android.os.Build
import config.ResourceHolder
import inject.Factory
import inject.Provider
import zendesk.core.ui.android.internal.local.LocaleProvider
import zendesk.core.ui.android.internal.local.LocaleProvider_Factory
import zendesk.okhttp.HeaderInterceptor

class AnalyticsKitHttpClientProvider(resource: ResourceHolder, localeProvider: LocaleProvider_Factory) : Factory<HeaderInterceptor> {
    private val localeProvider: Provider<LocaleProvider>

    init {
        this.localeProvider = localeProvider
    }

    override fun get(): HeaderInterceptor {
        // Fetched once per get call and captured by the Accept-Language lambda below.
        val localeProvider = localeProvider.get()
        val httpHeaders = setOf(
            Pair<String, suspend () -> String>("Accept") { "application/json" },
            Pair<String, suspend () -> String>("Content-Type") { "application/json" },
            Pair<String, suspend () -> String>("Accept-Language") { localeProvider.locale.toLanguageTag() },
            Pair<String, suspend () -> String>("User-Agent") {
                // Formatted only when the lambda runs, giving for example Zendesk-SDK/1.15.0
                // Android/14 Variant/Messaging on a device whose release string is 14.
                String.format(
                    "Zendesk-SDK/%s Android/%s Variant/Messaging",
                    "1.15.0",
                    Build.VERSION.RELEASE
                )
            },
            Pair<String, suspend () -> String>("X-Zendesk-Client") { "mobile/android/sdk/messaging" },
            Pair<String, suspend () -> String>("X-Zendesk-Client-Version") { "1.15.0" }
        )
        return HeaderInterceptor(httpHeaders)
    }
}
