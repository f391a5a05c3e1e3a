/*
 * Declares an empty Dagger module that Anvil contributes to the app scope.
 */
package co.fentetia.atlas.userprofile.di

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@dagger.Module
class UserProfileModule
