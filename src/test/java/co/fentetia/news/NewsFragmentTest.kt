package co.fentetia.news

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.domain.UrgentNews
import co.fentetia.news.presentation.UriQueryModificator
import co.fentetia.news.presentation.mvp.AssistedNewsViewModelFactoryImpl
import co.fentetia.news.presentation.mvp.NewsFragment
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.URL
import newsrepository.UrgentNewsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The home tab's news banner, as the cards list opens it (NewsFragment with its arguments): one card a news item
 * of the repository, the arrow on a news item with a link; its tap opens the link with the app's tracking
 * parameters and sends the banner's exit event.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `the banner lists the news and a tap opens the news link with the tracking parameters`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ShadowLog.clear()
        val news = listOf(
            UrgentNews.createWithTitle("Rates drop", UrgentNews.Type.MONEY, UrgentNews.Style.HIGHLIGHTED,
                URL("https://news.example/rates?id=7"), AmplitudeExit("Rates"), "Pay less this month"),
            UrgentNews.create(UrgentNews.Type.ANNOUNCEMENTS, UrgentNews.Style.STANDARD, null, AmplitudeExit("Notice"),
                "Offices closed on Monday"),
        )
        val repository = object : UrgentNewsRepository {
            override fun fetchUrgentNews(newsBannerType: NewsBannerType) =
                Single.just(if (newsBannerType == NewsBannerType.HOME_TAB) news else emptyList())
        }
        val opened = mutableListOf<String>()
        val navigator = object : CustomTabsNavigator {
            override fun open(url: String, showShareMenuItem: Boolean) { opened += url }
            override fun warmUpUrl(url: String, configuration: CustomTabsNavigator.PreloadConfiguration) {}
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) =
                if (className == NewsFragment::class.java.name) {
                    NewsFragment(AssistedNewsViewModelFactoryImpl(repository, navigator, UriQueryModificator()))
                } else {
                    super.instantiate(classLoader, className)
                }
        }
        controller.setup()
        controller.get().supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, NewsFragment::class.java, NewsFragment.createArgs(NewsBannerType.HOME_TAB))
            .commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = controller.get().supportFragmentManager.fragments.single().requireView() as LinearLayout
        assertEquals(2, list.childCount)
        val first = list.getChildAt(0)
        assertEquals("Rates drop", first.findViewById<TextView>(mx.com.tala.R.id.titleTextView)!!.text.toString())
        assertEquals("Pay less this month", first.findViewById<TextView>(mx.com.tala.R.id.messageTextView)!!.text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(mx.com.tala.R.id.alertArrowRight)!!.visibility)
        val second = list.getChildAt(1)
        assertEquals(View.GONE, second.findViewById<View>(mx.com.tala.R.id.titleTextView)!!.visibility)
        assertEquals(View.GONE, second.findViewById<View>(mx.com.tala.R.id.alertArrowRight)!!.visibility)

        first.findViewById<View>(mx.com.tala.R.id.alertRootLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://news.example/rates?id=7&utm_source=app&utm_medium=inapp"), opened)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("event home_tab_news_banner") && "Exit=Rates" in it.msg })
        controller.pause().stop().destroy()
    }
}
