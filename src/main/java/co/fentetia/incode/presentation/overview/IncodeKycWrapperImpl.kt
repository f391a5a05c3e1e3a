/*
 * An IncodeKycWrapper implementation with no members, which Anvil binds with an explicit bound
 * type in the activity scope.
 */
package co.fentetia.incode.presentation.overview

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = IncodeKycWrapper::class, scope = ActivityScope::class)
internal class IncodeKycWrapperImpl : IncodeKycWrapper {

}
