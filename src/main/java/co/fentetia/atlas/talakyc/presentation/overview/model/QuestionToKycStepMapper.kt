/*
 * Turns image upload records and per-page question overviews, held in ascending key order, into a
 * list of KYC steps.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.kyc.domain.KycStep
import java.util.SortedMap

interface QuestionToKycStepMapper {

    fun getKycSteps(
        imageInfoList: List<ImageInfo>,
        pageOverviewMap: SortedMap<Int, KycPageOverview>
    ): List<KycStep>
}
