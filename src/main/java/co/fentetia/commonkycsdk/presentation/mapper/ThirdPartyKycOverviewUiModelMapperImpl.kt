/*
 * Implements the mapper interface and holds only the injected overview UI config. Anvil binds it
 * to that interface within the activity scope.
 */
package co.fentetia.commonkycsdk.presentation.mapper

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.config.presentation.KycSdkOverviewUiConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ThirdPartyKycOverviewUiModelMapperImpl @Inject constructor(
    val uiConfig: KycSdkOverviewUiConfig,
) : ThirdPartyKycOverviewUiModelMapper
