/*
 * Implements the empty IncodeConfigProvider by holding the injected KycSdkFlowDomainConfig as a
 * public property, and Anvil binds it to that interface in the activity scope.
 */
package co.fentetia.incode.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.config.domain.KycSdkFlowDomainConfig
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class IncodeConfigProviderImpl(
    val sdkFlowDomainConfig: KycSdkFlowDomainConfig
) : IncodeConfigProvider {
    companion object
}
