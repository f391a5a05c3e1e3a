/*
 * Adapts IncodeDataCleaner to the shared ThirdPartyKycDataCleaner interface; Anvil binds it in the
 * activity scope, so injection sites asking for that interface receive this class.
 */
package co.fentetia.incode.presentation.kycverifying

import co.fentetia.commonkycsdk.presentation.kycverifying.ThirdPartyKycDataCleaner
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.incode.domain.IncodeDataCleaner
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class IncodeKycDataCleaner @Inject constructor(
    val incodeDataCleaner: IncodeDataCleaner
) : ThirdPartyKycDataCleaner {

}
