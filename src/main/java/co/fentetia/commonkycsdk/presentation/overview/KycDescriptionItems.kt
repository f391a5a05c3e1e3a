package co.fentetia.commonkycsdk.presentation.overview

import co.fentetia.thirdpartykyc.config.presentation.StepItemUiDetail

/**
 * The steps that the KYC overview describes, one card each, in list order.
 */
data class KycDescriptionItems(val items: List<StepItemUiDetail>)
