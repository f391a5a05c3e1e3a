/*
 * Sets a view's community banner from the chosen variant, and does nothing if the view has no
 * banner image.
 */
@file:JvmName("CommunityCardResourcesKt")

package co.fentetia.home.common.presentation.views

import res.R

import android.view.View
import android.widget.ImageView

fun View.applyCommunityCardResources(resources: CommunityCardResources) {
	findViewById<ImageView?>(R.id.community_banner_image)?.setImageResource(resources.bannerImage)
}
