/*
 * Collects the overview screen layouts that KycSdkUiConfig picks from. Four names form an alias
 * chain ending at defaultOverviewUiConfig, so they share one instance. The India, skip and
 * Philippines layouts are built separately. Each layout keeps its steps in the order listOf
 * receives them.
 */
package co.fentetia.configs.kycsdk.presentation

import co.fentetia.thirdpartykyc.config.presentation.KycSdkOverviewUiConfig
import co.fentetia.thirdpartykyc.config.presentation.PrivacyItemUiDetail
import co.fentetia.thirdpartykyc.config.presentation.StepItemUiDetail
import mx.com.tala.R

object KycSdkOverviewUiConfigValues {

    /**
     * Each alias below reads a property declared above it. Kotlin runs object property
     * initializers in declaration order, so this order must be kept when entries are moved or
     * added.
     */
    val sharedOverviewUiConfig = defaultOverviewUiConfig

    /**
     * aliasOverviewUiConfig, guatemalaOverviewUiConfig and secondaryOverviewUiConfig are plain
     * references to this same object, not copies. Through them, defaultUiConfig,
     * mexicoAltUiConfig, usdUiConfig and usdSmallUiConfig all show one layout.
     */
    val aliasOverviewUiConfig = sharedOverviewUiConfig

    /**
     * The India layout keeps the three step labels and descriptions but uses its own icons for the
     * first two steps. Its privacy detail passes only descriptionResId, leaving
     * privacyPolicyLabelResId to the parameter's default.
     */
    val indiaOverviewUiConfig = KycSdkOverviewUiConfig(
        descriptionItemsList = listOf(
            StepItemUiDetail(
                labelResId = R.string.kyc_overview_step_1,
                descriptionResId = R.string.kyc_overview_step_1_description,
                iconResId = R.drawable.ic_digilocker_icon
            ),
            StepItemUiDetail(
                labelResId = R.string.kyc_overview_step_2,
                descriptionResId = R.string.kyc_overview_step_2_description,
                iconResId = R.drawable.shadow_id_card_round_bg
            ),
            StepItemUiDetail(
                labelResId = R.string.kyc_overview_step_3,
                descriptionResId = R.string.kyc_overview_step_3_description,
                iconResId = R.drawable.ic_you_id_rebranded
            ),
        ),

        privacyItemUiDetail = PrivacyItemUiDetail(
            descriptionResId = R.string.kyc_overview_footer_2
        ),
        skipCtaResId = null,
        learnMoreResId = null
    )

    /**
     * This is the only layout with two steps, no privacy detail, and both skipCtaResId and
     * learnMoreResId set. It reuses the step 1 and step 2 strings with different icons.
     * KycSdkUiConfig uses it only for kenyaUiConfig.
     */
    val skipOverviewUiConfig = KycSdkOverviewUiConfig(
        descriptionItemsList = listOf(
            StepItemUiDetail(
                labelResId = R.string.kyc_overview_step_1,
                descriptionResId = R.string.kyc_overview_step_1_description,
                iconResId = R.drawable.shadow_id_card_round_bg
            ),
            StepItemUiDetail(
                labelResId = R.string.kyc_overview_step_2,
                descriptionResId = R.string.kyc_overview_step_2_description,
                iconResId = R.drawable.ic_you_id_rebranded
            ),
        ),

        privacyItemUiDetail = null,
        skipCtaResId = R.string.kyc_overview_skip_cta,
        learnMoreResId = R.string.kyc_overview_learn_more
    )

    val guatemalaOverviewUiConfig = aliasOverviewUiConfig

    val secondaryOverviewUiConfig = guatemalaOverviewUiConfig

    /**
     * This layout matches defaultOverviewUiConfig except for the third step's icon. That one
     * difference is why it is a separate instance rather than another alias.
     */
    val philippinesOverviewUiConfig = KycSdkOverviewUiConfig(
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
                iconResId = R.drawable.shadow_id_card_round_bg
            ),
        ),

        privacyItemUiDetail = PrivacyItemUiDetail(
            descriptionResId = R.string.kyc_overview_footer_2,
            privacyPolicyLabelResId = R.string.kyc_privacy_policy_label
        ),
        skipCtaResId = null,
        learnMoreResId = null
    )
}
