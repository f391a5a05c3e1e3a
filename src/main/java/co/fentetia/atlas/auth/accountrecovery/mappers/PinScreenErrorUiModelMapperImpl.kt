/*
 * Exposes the interface's default resolveErrorText as the activity-scoped
 * PinScreenErrorUiModelMapper binding, adding nothing.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = PinScreenErrorUiModelMapper::class)
class PinScreenErrorUiModelMapperImpl : PinScreenErrorUiModelMapper
