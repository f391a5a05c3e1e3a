/*
 * Provides an empty CurrentTimeRepo implementation, which Anvil's ContributesBinding binds into
 * the app-scoped graph.
 */
package co.fentetia.common.core.time.data

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = CurrentTimeRepo::class)
class CurrentTimeRepoImpl @Inject constructor(): CurrentTimeRepo {
}
