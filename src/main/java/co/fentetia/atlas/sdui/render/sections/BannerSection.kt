/*
 * Turns a banner node's plain strings and optional actions into a TalaDynamicBannerModel and
 * passes it to TalaBanner to draw. Clicks on the banner are sent back to the shared ActionSink.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.applyTestTag
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.elements.talabanner.BannerType
import co.fentetia.m3.theme.elements.talabanner.TalaBanner
import co.fentetia.m3.theme.elements.talabanner.TalaDynamicBannerModel
import co.fentetia.m3.theme.models.StringDisplayText

data class BannerSection(
    override val localId: Int,
    val message: String,
    val bannerType: BannerType,
    val title: String?,
    val imageUrl: String?,
    val linkText: String?,
    val linkAction: Action?,
    val dismissAction: Action?,
    val padding: InternalPadding,
    override val weight: Weight?,
    override val testTag: String,
) : UiNode(
    type = "Banner",
    localId = localId,
    testTag = testTag,
), HasWeight {
    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: ActionSink) {
        // The message is always wrapped as display text, while linkText and title stay null when
        // absent instead of becoming empty text.
        val dynamicBannerModel = TalaDynamicBannerModel(
            message = StringDisplayText(message),
            bannerType = bannerType,
            imageUrl = imageUrl,
            linkText = linkText?.let { StringDisplayText(it) },
            title = title?.let { StringDisplayText(it) },
        )
        // Padding is applied to the incoming modifier before tagging, and the tag id is testTag
        // plus "_banner", so a testTag of "promo" gives "promo_banner".
        val modifierWithPadding = modifier.padding(padding.rememberPaddingValues())
            .applyTestTag("${testTag}_banner")
        TalaBanner.renderDynamicBanner(
            bannerModel = dynamicBannerModel,
            modifier = modifierWithPadding,
            onBannerIconClick = dismissAction?.let { { actionSink(it) } },
            onBannerClick = linkAction?.let { { actionSink(it) } },
        )
    }
}
