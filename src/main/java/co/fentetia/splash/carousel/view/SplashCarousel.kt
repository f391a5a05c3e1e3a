/*
 * Shows splash pages in a RecyclerView inside this FrameLayout, set up from the SplashCarousel XML
 * attributes showDots, autoScroll, loop and dotsColor. setData passes the pages to SplashAdapter.
 * The adapter's arrow clicks call back into onRightArrowClicked and onLeftArrowClicked, which
 * smooth-scroll one position from currentPosition(). When autoScroll is set, scrollToPosition is
 * handed to SplashScrollTimerUtils at construction, and each call advances one page until the list
 * cannot scroll further right.
 */
package co.fentetia.splash.carousel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.h0
import co.fentetia.common.utilities.time.SplashScrollTimerUtils
import co.fentetia.splash.carousel.R.styleable
import co.fentetia.splash.carousel.adapter.SplashAdapter
import co.fentetia.splash.carousel.databinding.ViewSplashCarouselBinding
import co.fentetia.splash.carousel.model.SplashData
import co.fentetia.view.extension.currentPosition
import mx.com.tala.R

/**
 * Carousel view
 *
 * @constructor Create empty Carousel view
 */
class SplashCarousel
@JvmOverloads
constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
  private val adapter: SplashAdapter
  private val binding: ViewSplashCarouselBinding
  private val snapHelper: h0

  init {
    val inflater = LayoutInflater.from(context)
    // Inflated with attachToRoot false so the call returns the layout's own root, which bind
    // needs; that root is then added to this FrameLayout by hand.
    val root = inflater.inflate(R.layout.view_splash_carousel, this, false)
    addView(root)
    binding = ViewSplashCarouselBinding.bind(root)
    // All four attributes are read from this TypedArray before it is recycled at the end of init;
    // the color given to the adapter comes from dotsColor and falls back to splash_background.
    val a = context.obtainStyledAttributes(attrs, styleable.SplashCarousel, defStyleAttr, 0)
    val backgroundColor = a.getColor(styleable.SplashCarousel_dotsColor, context.getColor(R.color.splash_background))
    val showDots = a.getBoolean(styleable.SplashCarousel_showDots, true)
    val autoScroll = a.getBoolean(styleable.SplashCarousel_autoScroll, true)
    val loop = a.getBoolean(styleable.SplashCarousel_loop, false)
    adapter = SplashAdapter(backgroundColor, loop, ::onRightArrowClicked, ::onLeftArrowClicked)
    snapHelper = h0()
    binding.carousel.adapter = adapter
    if (showDots) {
      binding.carousel.addItemDecoration(SplashDotsIndicator())
    }
    if (autoScroll) {
      SplashScrollTimerUtils.startTimer { scrollToPosition() }
    }
    snapHelper.attachToRecyclerView(binding.carousel)
    binding.carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      }
    })
    a.recycle()
  }

  fun setData(splashDataItems: List<SplashData>) {
    adapter.submitList(splashDataItems)
  }

  interface OnCarouselChangeListener

  /**
   * Carousel change listener.
   */
  var onCarouselChangeListener: OnCarouselChangeListener?
    get() = null
    set(value) {}

  private fun onRightArrowClicked() {
    val page = binding.carousel.currentPosition() + 1
    binding.carousel.smoothScrollToPosition(page)
  }

  private fun onLeftArrowClicked() {
    val page = binding.carousel.currentPosition() - 1
    binding.carousel.smoothScrollToPosition(page)
  }

  /** Scroll carousel to position. */
  private fun scrollToPosition() {
    // While the user is dragging, the timer is disposed and restarted with scrollFunction instead
    // of advancing, so no page change is forced in the middle of a drag.
    if (binding.carousel.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
      SplashScrollTimerUtils.splashScrollTimer.dispose()
      SplashScrollTimerUtils.startTimer(SplashScrollTimerUtils.scrollFunction)
      return
    } else {
      // At the right end canScrollHorizontally(1) is false, so auto-scroll stops there; with three
      // pages it goes from 0 to 1 to 2 and then does nothing.
      if (binding.carousel.canScrollHorizontally(1)) {
        val page = binding.carousel.currentPosition() + 1
        binding.carousel.smoothScrollToPosition(page)
      }
    }
  }
}
