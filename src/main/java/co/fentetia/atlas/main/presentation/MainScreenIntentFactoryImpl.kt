/*
 * Anvil binds this empty, no-argument class as the AppScope implementation of
 * MainScreenIntentFactory.
 */
package co.fentetia.atlas.main.presentation

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.navigation.presentation.MainScreenIntentFactory
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class)
class MainScreenIntentFactoryImpl() : MainScreenIntentFactory
