/*
 * Empty implementation with an injectable no-argument constructor; Anvil binds it as
 * ActionableErrorUiStateMapper in ActivityScope, so injecting the interface there yields this
 * class.
 */
package co.fentetia.common.errorhandling.presentation

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = ActionableErrorUiStateMapper::class, scope = ActivityScope::class)
class ActionableErrorUiStateMapperImpl @Inject constructor() : ActionableErrorUiStateMapper
