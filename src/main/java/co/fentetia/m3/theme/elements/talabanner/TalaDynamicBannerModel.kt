package co.fentetia.m3.theme.elements.talabanner

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText

/**
 * Model that controls visual elements of a TalaBanner via the "bannerType".
 */
data class TalaDynamicBannerModel(
    val message: StringDisplayText,
    val bannerType: BannerType,
    val imageUrl: String?,
    val linkText: DisplayText?,
    val title: DisplayText?
)
