/*
 * Anvil binds this class as ConsentMetadataToDomainMapper in AppScope, and its no-argument
 * injectable constructor lets the repository factory also create it directly.
 */
package co.fentetia.useragreement.data

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.useragreement.domain.models.UserConsentMetadata
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = ConsentMetadataToDomainMapper::class)
class ConsentMetadataToDomainMapperImpl @Inject constructor() : ConsentMetadataToDomainMapper {
    override fun mapDataToDomain(input: Any): UserConsentMetadata {
        // Every input is rejected.
        throw ClassCastException()
    }
}
