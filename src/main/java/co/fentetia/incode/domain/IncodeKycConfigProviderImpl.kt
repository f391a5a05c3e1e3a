/*
 * Implements IncodeKycConfigProvider around a KycSdkFlowDomainConfig, and Anvil contributes it as
 * that interface's binding in the activity scope.
 */
package co.fentetia.incode.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.thirdpartykyc.config.domain.KycSdkFlowDomainConfig
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
internal class IncodeKycConfigProviderImpl @Inject constructor(
    val config: KycSdkFlowDomainConfig
) : IncodeKycConfigProvider {

}
