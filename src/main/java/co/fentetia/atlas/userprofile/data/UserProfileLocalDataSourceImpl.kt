/*
 * An implementation of UserProfileLocalDataSource with no members of its own. Anvil binds it in
 * AppScope, and Dagger injects SecuritySettings into its constructor, where it is kept as a public
 * property.
 */
package co.fentetia.atlas.userprofile.data

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
    boundType = UserProfileLocalDataSource::class
)
class UserProfileLocalDataSourceImpl @Inject constructor(
    val securitySettings: SecuritySettings
): UserProfileLocalDataSource {

}
