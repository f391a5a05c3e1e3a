package co.fentetia.view.extension

import androidx.viewpager2.widget.ViewPager2

/**
 * Posts a [DispatchRunnable] for the selected page of [viewPager].
 */
class AutoResizeHeightListener(private val viewPager: ViewPager2) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Posting runs the work in a later main-thread message, outside this callback.
        viewPager.post(
            DispatchRunnable(target = viewPager, argument = position, kind = 0)
        )
    }
}

/** Keeps the pager as tall as its selected page. */
fun ViewPager2.enableAutoResizeHeight() = registerOnPageChangeCallback(AutoResizeHeightListener(this))
