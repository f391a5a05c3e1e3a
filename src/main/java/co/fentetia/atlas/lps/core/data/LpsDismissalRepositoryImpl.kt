/*
 * Dagger constructs this implementation with an injected LpsStorage, and Anvil binds it to
 * LpsDismissalRepository in the ActivityScope component.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = LpsDismissalRepository::class, scope = ActivityScope::class)
class LpsDismissalRepositoryImpl @Inject constructor(
    private val lpsStorage: LpsStorage
) : LpsDismissalRepository {

}
