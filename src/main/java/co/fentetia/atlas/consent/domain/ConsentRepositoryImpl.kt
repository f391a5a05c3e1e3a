/*
 * Anvil binds this class as the activity-scoped ConsentRepository. It fetches the latest policy
 * for a consent type and turns the response into a ConsentPolicy. The checks run inside the RxJava
 * map, so a missing field ends the Single with an error instead of throwing when getLatestPolicy
 * is called.
 */
package co.fentetia.atlas.consent.domain

import co.fentetia.atlas.consent.data.ConsentDataSource
import co.fentetia.atlas.consent.data.network.mappers.ConsentStatusDomainMapper
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper
import co.fentetia.atlas.consent.domain.models.ConsentPolicy
import co.fentetia.atlas.consent.domain.models.ConsentPolicyContent
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.Single

@ContributesBinding(scope = ActivityScope::class, boundType = ConsentRepository::class)
class ConsentRepositoryImpl constructor(
  private val dataSource: ConsentDataSource,
  private val policyMapper: LatestPolicyToDomainMapper,
  private val statusMapper: ConsentStatusDomainMapper
) : ConsentRepository {

  // Maps the latest policy response to its domain model, failing on missing fields.
  fun getLatestPolicy(consentType: String): Single<ConsentPolicy> =
    dataSource.fetchLatestPolicy(consentType).map { data ->
      val id = requireNotNull(data.id) { "id is null" }
      val verificationType = requireNotNull(data.verificationType) { "verificationType is null" }
      val contents = requireNotNull(data.policyVersionContents) { "policyVersionContents is null" }
      // Every content entry must have a url. One null url fails the whole policy, and an empty
      // list yields a policy with no contents.
      ConsentPolicy(
        id,
        verificationType,
        contents.map { content ->
          ConsentPolicyContent(requireNotNull(content.url) { "PolicyVersionContent url is null" })
        }
      )
    }
}
