@file:JvmName("CommunityCardResourcesKt")

package co.fentetia.atlas.home.common.presentation.views

import android.view.View
import android.widget.ImageView
import mx.com.tala.R

/**
 * Does nothing if the view has no ImageView with the banner id, or no resources are given.
 */
fun View.applyCommunityCardResources(resources: CommunityCardResources?) {
    findViewById<ImageView>(R.id.banner)?.setImageResource(resources?.bannerImage ?: return)
}
