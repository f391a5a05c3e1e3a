/*
 * Maps each country code to the banner drawable for its community card.
 */
package co.fentetia.atlas.home.common.presentation.views

import androidx.annotation.DrawableRes
import mx.com.tala.R

enum class CommunityCardResources(
    @DrawableRes val bannerImage: Int
) {
    KE(R.drawable.img_community_ke),
    PH(R.drawable.img_community_ph)
}
