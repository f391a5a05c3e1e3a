/*
 * Holds one mutable pending flag, starting false, behind the AppScope HomeAnalyticsRepo binding;
 * ConsumePendingHomeAnalyticsUseCaseImpl reads and resets it.
 */
package co.fentetia.atlas.home.analytics

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Singleton

@ContributesBinding(boundType = HomeAnalyticsRepo::class, scope = AppScope::class)
@Singleton
class HomeAnalyticsRepoImpl : HomeAnalyticsRepo {
    var pending: Boolean = false
}
