/*
 * Implements the mapper by keeping the injected KycOverviewUiType unchanged as its property.
 */
package co.fentetia.atlas.talakyc.presentation.overview

import co.fentetia.atlas.kyc.config.ui.KycOverviewUiType
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * No boundType is given, so Anvil binds the class to its single supertype,
 * KycOverviewUiStateMapper, in ActivityScope.
 */
@ContributesBinding(
  scope = ActivityScope::class,
)
class KycOverviewUiStateMapperImpl @Inject constructor(
  override val uiType: KycOverviewUiType,
) : KycOverviewUiStateMapper
