/*
 * Declares the contract for turning an eligibility check response into a list of domain partner
 * eligibility entries.
 */
package co.fentetia.atlas.home.wallettab.data.network.mapper

import co.fentetia.atlas.home.wallettab.data.network.model.EligibilityCheckResponseDto
import co.fentetia.atlas.home.wallettab.domain.model.PartnerEligibility
import co.fentetia.common.core.data.mappers.DataToDomainMapper

interface EligibilityCheckMapper : DataToDomainMapper<EligibilityCheckResponseDto, List<PartnerEligibility>>
