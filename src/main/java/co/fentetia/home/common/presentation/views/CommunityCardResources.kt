/*
 * Maps each community card variant to its banner drawable resource.
 */
package co.fentetia.home.common.presentation.views

import res.R

import androidx.annotation.DrawableRes

enum class CommunityCardResources(
	@DrawableRes val bannerImage: Int
) {
	KE(R.drawable.community_banner_ke),
	PH(R.drawable.community_banner_ph)
}
