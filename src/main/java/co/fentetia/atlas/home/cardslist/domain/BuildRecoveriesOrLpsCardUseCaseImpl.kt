/*
 * An empty class with no members that Anvil contributes in ActivityScope as the binding for its
 * single supertype.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class BuildRecoveriesOrLpsCardUseCaseImpl : BuildRecoveriesOrLpsCardUseCase
