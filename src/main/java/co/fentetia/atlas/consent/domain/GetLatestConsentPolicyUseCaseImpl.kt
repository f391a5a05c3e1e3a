package co.fentetia.atlas.consent.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * No boundType is given, so the binding goes to its single supertype. It holds the repository,
 * through which callers read the latest policy.
 */
@ContributesBinding(scope = ActivityScope::class)
class GetLatestConsentPolicyUseCaseImpl @Inject constructor(
    val consentRepo: ConsentRepo
) : GetLatestConsentPolicyUseCase {

    override suspend fun getLatestPolicy(policyName: String) = consentRepo.getLatestPolicy(policyName)
}
