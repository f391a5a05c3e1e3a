/*
 * Keeps one mutable enabled flag, false until set, on a singleton-scoped instance bound as
 * HomeAnalyticsRepository in the app scope; the flag is reachable only through this concrete type.
 */
package co.fentetia.atlas.home.analytics

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@ContributesBinding(AppScope::class, HomeAnalyticsRepository::class)
class HomeAnalyticsRepositoryImpl @Inject constructor() :
    HomeAnalyticsRepository {
    var enabled = false
}
