/*
 * Previews of the third-party KYC overview screen, each feeding ThirdPartyKycOverviewComposable a
 * hand-built ThirdPartyKycOverviewUiModel with sample string and drawable resources. Four private
 * builders each cover one combination of optional model fields: plain steps, a privacy item
 * without a title, skip terms with learn more, and a privacy item with a title. Each builder is
 * itself a light/dark preview. Four more previews wrap those builders in TalaTheme on a fixed
 * background and a 700 dp height, so each variant also renders inside the app theme.
 */
package co.fentetia.commonkycsdk.presentation.overview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.thirdpartykyc.config.presentation.PrivacyItemUiDetail
import co.fentetia.thirdpartykyc.config.presentation.StepItemUiDetail
import mx.com.tala.R

/**
 * Base variant with three steps and no privacy, skip-terms or learn-more values, so those fields
 * keep whatever defaults the model declares.
 */
@Composable
@PreviewLightDark
private fun overviewPreview() {
    // The seven empty lambdas are passed by position, so they must stay in step with the
    // composable's parameter order. Adding, removing or reordering its callbacks means changing
    // the count here and in every builder below. The modifier is passed by name after them.
    ThirdPartyKycOverviewComposable(
        ThirdPartyKycOverviewUiModel(
            pageTitle = R.string.notification_title,
            pageDescription = R.string.notification_description,
            cta = R.string.button_ok,
            kycDescriptionItems = KycDescriptionItems(
                listOf(
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_1_label,
                        description = R.string.kyc_overview_skip_step_1_description,
                        iconResId = R.drawable.ic_front_id_rebranded
                    ),
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_2_label,
                        description = R.string.kyc_overview_skip_step_2_description,
                        iconResId = R.drawable.ic_back_id_rebranded
                    ),
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_1_label,
                        description = R.string.notification_description,
                        iconResId = R.drawable.ic_you_id_rebranded
                    )
                )
            )
        ),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Same three steps as the base variant plus a privacy item whose title is null, covering a privacy
 * block that has only a description.
 */
@Composable
@PreviewLightDark
private fun overviewWithPrivacyPreview() {
    // Apart from the priv argument, this model matches the base variant, so any difference in the
    // rendered preview comes from the privacy item alone.
    ThirdPartyKycOverviewComposable(
        ThirdPartyKycOverviewUiModel(
            pageTitle = R.string.notification_title,
            pageDescription = R.string.notification_description,
            cta = R.string.button_ok,
            kycDescriptionItems = KycDescriptionItems(
                listOf(
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_1_label,
                        description = R.string.kyc_overview_skip_step_1_description,
                        iconResId = R.drawable.ic_front_id_rebranded
                    ),
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_2_label,
                        description = R.string.kyc_overview_skip_step_2_description,
                        iconResId = R.drawable.ic_back_id_rebranded
                    ),
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_1_label,
                        description = R.string.notification_description,
                        iconResId = R.drawable.ic_you_id_rebranded
                    )
                )
            ),
            priv = PrivacyItemUiDetail(
                description = R.string.notification_description,
                title = null
            )
        ),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Only two steps, and no privacy item, but it sets skipTerms and learnMore. This is the one
 * variant that shows those two extra texts.
 */
@Composable
@PreviewLightDark
private fun overviewWithLearnMorePreview() {
    // The second step pairs the step-2 strings with the ic_you_id_rebranded icon rather than the
    // back-ID icon used in the other variants.
    ThirdPartyKycOverviewComposable(
        ThirdPartyKycOverviewUiModel(
            pageTitle = R.string.notification_title,
            pageDescription = R.string.notification_description,
            cta = R.string.button_ok,
            kycDescriptionItems = KycDescriptionItems(
                listOf(
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_1_label,
                        description = R.string.kyc_overview_skip_step_1_description,
                        iconResId = R.drawable.ic_front_id_rebranded
                    ),
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_2_label,
                        description = R.string.kyc_overview_skip_step_2_description,
                        iconResId = R.drawable.ic_you_id_rebranded
                    )
                )
            ),
            skipTerms = R.string.kyc_overview_skip_cta,
            learnMore = R.string.kyc_overview_learn_more
        ),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Same three steps as the base variant, but its privacy item has both a description and a title.
 * Together with the null-title variant it covers both privacy layouts.
 */
@Composable
@PreviewLightDark
private fun overviewWithPrivacyTitlePreview() {
    ThirdPartyKycOverviewComposable(
        ThirdPartyKycOverviewUiModel(
            pageTitle = R.string.notification_title,
            pageDescription = R.string.notification_description,
            cta = R.string.button_ok,
            kycDescriptionItems = KycDescriptionItems(
                listOf(
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_1_label,
                        description = R.string.kyc_overview_skip_step_1_description,
                        iconResId = R.drawable.ic_front_id_rebranded
                    ),
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_2_label,
                        description = R.string.kyc_overview_skip_step_2_description,
                        iconResId = R.drawable.ic_back_id_rebranded
                    ),
                    StepItemUiDetail(
                        title = R.string.kyc_overview_skip_step_1_label,
                        description = R.string.notification_description,
                        iconResId = R.drawable.ic_you_id_rebranded
                    )
                )
            ),
            priv = PrivacyItemUiDetail(
                description = R.string.notification_description,
                title = R.string.notification_title
            )
        ),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Each themed wrapper uses the same background colour and a 700 dp height. Keeping the height
 * fixed lets the variants be compared at one size.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF2F4F6, heightDp = 700)
@Composable
private fun KeKycOverviewPreview() = TalaTheme {
    // Shows the learn-more variant, with two steps and the skip-terms text, inside TalaTheme.
    overviewWithLearnMorePreview()
}

@Preview(showBackground = true, backgroundColor = 0xFFF2F4F6, heightDp = 700)
@Composable
private fun LatamKycOverviewPreview() = TalaTheme {
    // Shows the base three-step variant inside TalaTheme.
    overviewPreview()
}

@Preview(showBackground = true, backgroundColor = 0xFFF2F4F6, heightDp = 700)
@Composable
private fun InKycOverviewPreview() = TalaTheme {
    // Shows the variant whose privacy item has no title, inside TalaTheme.
    overviewWithPrivacyPreview()
}

@Preview(showBackground = true, backgroundColor = 0xFFF2F4F6, heightDp = 700)
@Composable
private fun PhKycOverviewPreview() = TalaTheme {
    // Shows the variant whose privacy item has a title, inside TalaTheme.
    overviewWithPrivacyTitlePreview()
}
