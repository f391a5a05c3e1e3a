/*
 * Contract for turning image upload records and Int-keyed, sorted page overviews into a list of
 * KycStep values.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.kyc.domain.KycStep

import java.util.SortedMap

interface QuestionToKycStepDomainMapper {
  fun getKycSteps(
    imageInfoList: List<ImageInfo>,
    pageOverviewMap: SortedMap<Int, KycPageOverview>
  ): List<KycStep>
}
