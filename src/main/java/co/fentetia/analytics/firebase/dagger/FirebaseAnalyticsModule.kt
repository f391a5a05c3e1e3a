/*
 * An empty Dagger module contributed to AppScope, with no provider methods of its own.
 */
package co.fentetia.analytics.firebase.dagger

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(AppScope::class)
class FirebaseAnalyticsModule {
}
