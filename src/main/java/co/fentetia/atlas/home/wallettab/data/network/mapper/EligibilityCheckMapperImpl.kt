/*
 * Converts the eligibility response into domain entries, keeping only entries that have both a
 * partner code and an eligible flag; it is bound as the mapper for the activity scope.
 */
package co.fentetia.atlas.home.wallettab.data.network.mapper

import co.fentetia.atlas.home.wallettab.data.network.model.EligibilityCheckResponseDto
import co.fentetia.atlas.home.wallettab.domain.model.PartnerCode
import co.fentetia.atlas.home.wallettab.domain.model.PartnerEligibility
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class EligibilityCheckMapperImpl @Inject constructor() : EligibilityCheckMapper {
    override fun mapDataToDomain(input: EligibilityCheckResponseDto): List<PartnerEligibility> =
        input.data?.mapNotNull { partnerEligibilityDto ->
            val code = partnerEligibilityDto.partnerCode?.let { PartnerCode.fromString(it) }
            val isEligible = partnerEligibilityDto.eligible
            // Entries missing either field are dropped by mapNotNull, so a response of three items
            // where one has a null flag maps to two.
            if (code != null && isEligible != null) {
                PartnerEligibility(
                    code,
                    isEligible
                )
            } else {
                null
            }
        } ?: emptyList()
}
