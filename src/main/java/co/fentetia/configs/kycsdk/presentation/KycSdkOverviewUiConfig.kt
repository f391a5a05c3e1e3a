/*
 * Declares the top-level default overview layout. It has three ID-capture steps, each a label,
 * description and icon resource, followed by a privacy notice with a policy link label and no skip
 * or learn-more action.
 */
package co.fentetia.configs.kycsdk.presentation

import co.fentetia.thirdpartykyc.config.presentation.KycSdkOverviewUiConfig
import co.fentetia.thirdpartykyc.config.presentation.PrivacyItemUiDetail
import co.fentetia.thirdpartykyc.config.presentation.StepItemUiDetail
import mx.com.tala.R

/**
 * KycSdkOverviewUiConfigValues.sharedOverviewUiConfig refers to this same instance, and three more
 * names there alias it in turn. Editing this value therefore changes every UI config that uses any
 * of those names. The steps are kept in the order listOf receives them.
 */
val defaultOverviewUiConfig = KycSdkOverviewUiConfig(
    descriptionItemsList = listOf(
        StepItemUiDetail(
            labelResId = R.string.kyc_overview_step_1,
            descriptionResId = R.string.kyc_overview_step_1_description,
            iconResId = R.drawable.ic_front_id_rebranded
        ),
        StepItemUiDetail(
            labelResId = R.string.kyc_overview_step_2,
            descriptionResId = R.string.kyc_overview_step_2_description,
            iconResId = R.drawable.ic_back_id_rebranded
        ),
        StepItemUiDetail(
            labelResId = R.string.kyc_overview_step_3,
            descriptionResId = R.string.kyc_overview_step_3_description,
            iconResId = R.drawable.ic_you_id_rebranded
        ),
    ),

    privacyItemUiDetail = PrivacyItemUiDetail(
        descriptionResId = R.string.kyc_overview_footer_2,
        privacyPolicyLabelResId = R.string.kyc_privacy_policy_label
    ),
    skipCtaResId = null,
    learnMoreResId = null
)
