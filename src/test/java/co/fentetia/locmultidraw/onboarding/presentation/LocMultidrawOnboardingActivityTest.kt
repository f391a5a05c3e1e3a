package co.fentetia.locmultidraw.onboarding.presentation

import android.os.Looper
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocMultidrawOnboardingActivityTest {

    @Test
    fun `the full-screen onboarding pages through its four pages, offers got-it on the last and finishes past it`() {
        val activity = Robolectric.buildActivity(LocMultidrawOnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager2>(mx.com.tala.R.id.viewPager)!!
        val button = activity.findViewById<Button>(mx.com.tala.R.id.button)!!
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(activity.getString(mx.com.tala.R.string.continue_label), button.text.toString())

        repeat(3) { button.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3, pager.currentItem)
        assertEquals(activity.getString(mx.com.tala.R.string.got_it_label), button.text.toString())

        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
