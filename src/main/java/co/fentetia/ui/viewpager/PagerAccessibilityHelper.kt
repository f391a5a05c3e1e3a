package co.fentetia.ui.viewpager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Lets accessibility services read only the page on screen: the pages kept beside it are hidden from them. */
object PagerAccessibilityHelper {
    fun configure(pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val pages = pager.getChildAt(0) as? RecyclerView ?: return
                for (i in 0 until pages.childCount) {
                    val page = pages.getChildAt(i)
                    page.importantForAccessibility = if (pages.getChildAdapterPosition(page) == position) {
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    } else {
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }
                }
            }
        })
    }
}
