/*
 * Hands every OkHttpClient.Builder passed to decorateOkHttpBuilder to TalaOTelRumInitializer.
 * Anvil binds the class as the OkHttpDecorator in AppScope.
 */
package co.fentetia.atlas.network

import co.fentetia.analytics.amplitude.otel.TalaOTelRumInitializer
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import okhttp3.OkHttpClient

@ContributesBinding(AppScope::class)
internal class AppOkHttpDecorator : OkHttpDecorator {
    override fun decorateOkHttpBuilder(builder: OkHttpClient.Builder) {
        TalaOTelRumInitializer.decorateOkHttpBuilder(builder)
    }
}
