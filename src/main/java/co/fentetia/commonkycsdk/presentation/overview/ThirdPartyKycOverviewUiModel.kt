/*
 * Holds the overview screen's state as one immutable value: string resource ids for title,
 * description and button (default -1 when unset), plus optional privacy, retry-prompt, skip and
 * learn-more content and a progress flag.
 */
package co.fentetia.commonkycsdk.presentation.overview

import androidx.annotation.StringRes
import co.fentetia.thirdpartykyc.config.presentation.PrivacyItemUiDetail

data class ThirdPartyKycOverviewUiModel(
    @param:StringRes val titleResId: Int = -1,
    @param:StringRes val descriptionResId: Int = -1,
    @param:StringRes val buttonTextResId: Int = -1,
    val descriptionItem: KycDescriptionItems = KycDescriptionItems(emptyList()),
    val privacyItem: PrivacyItemUiDetail? = null,
    val showProgress: Boolean = false,
    val idScanRetryPrompt: IdScanRetryPrompt? = null,
    @param:StringRes val skipCtaResId: Int? = null,
    @param:StringRes val learnMoreResId: Int? = null
)
