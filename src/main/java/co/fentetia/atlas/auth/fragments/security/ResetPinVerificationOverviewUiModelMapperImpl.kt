/*
 * Binds the memberless ResetPinVerificationOverviewUiModelMapperImpl as the
 * ResetPinVerificationOverviewUiModelMapper implementation in ActivityScope, using Anvil's
 * ContributesBinding.
 */
package co.fentetia.atlas.auth.fragments.security

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class ResetPinVerificationOverviewUiModelMapperImpl : ResetPinVerificationOverviewUiModelMapper
