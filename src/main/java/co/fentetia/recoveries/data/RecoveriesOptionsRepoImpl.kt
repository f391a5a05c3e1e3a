/*
 * Binds RecoveriesOptionsRepo in ActivityScope to a memberless implementation that Dagger
 * constructs without any dependencies.
 */
package co.fentetia.recoveries.data

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = RecoveriesOptionsRepo::class)
class RecoveriesOptionsRepoImpl @Inject constructor() :
    RecoveriesOptionsRepo
