/*
 * Holds the item binding for one carousel page, whose root becomes the ViewHolder's itemView.
 */
package co.fentetia.splash.carousel.view

import androidx.recyclerview.widget.RecyclerView
import co.fentetia.splash.carousel.databinding.AtlasSplashCarouselItemBinding

/**
 * Splash view holder.
 */
class SplashViewHolder(val binding: AtlasSplashCarouselItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

  companion object
}
