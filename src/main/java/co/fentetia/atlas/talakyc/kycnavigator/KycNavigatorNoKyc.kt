/*
 * Binds an empty KycNavigationEventProvider into the activity scope, with no members of its own.
 */
package co.fentetia.atlas.talakyc.kycnavigator

import co.fentetia.atlas.kyc.core.KycNavigationEventProvider
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class KycNavigatorNoKyc @Inject constructor(

) : KycNavigationEventProvider {

}
