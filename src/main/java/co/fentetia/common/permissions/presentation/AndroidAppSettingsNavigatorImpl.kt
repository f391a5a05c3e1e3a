package co.fentetia.common.permissions.presentation

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this as AndroidAppSettingsNavigator for injection within ActivityScope.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = AndroidAppSettingsNavigator::class
)
class AndroidAppSettingsNavigatorImpl @Inject constructor() : AndroidAppSettingsNavigator
