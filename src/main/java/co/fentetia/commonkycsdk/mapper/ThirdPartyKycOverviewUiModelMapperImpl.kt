/*
 * Binds an activity-scoped ThirdPartyKycOverviewUiModelMapper implementation through Anvil. It
 * keeps the injected KycSdkOverviewUiConfig in a private field and adds no members of its own.
 */
package co.fentetia.commonkycsdk.mapper

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.config.presentation.KycSdkOverviewUiConfig

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class ThirdPartyKycOverviewUiModelMapperImpl @Inject constructor(
    private val uiConfig: KycSdkOverviewUiConfig,
) : ThirdPartyKycOverviewUiModelMapper {
}
