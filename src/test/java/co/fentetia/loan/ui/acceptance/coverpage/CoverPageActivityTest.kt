package co.fentetia.loan.ui.acceptance.coverpage

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.dagger.AppInitializerComponent
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.navigation.LoanCoverPageNavigatorImpl
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.startTestFirebaseApp
import java.util.Date

/**
 * The loan's cover page on the app graph, opened by the loan terms' cover page navigator: it lists the signed-up
 * person's full name and, last, the loan application's number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoverPageActivityTest.App::class)
class CoverPageActivityTest {

    /** Owns the app's graph, as the application does when the app runs. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy { AppInitializerComponent.create(this) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the cover page lists the person's name and the loan application's number`() {
        Salt.salt = "device-id-1"
        startTestFirebaseApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        SecurePreferences(app).edit().putString("first_name", "Ana").putString("last_name", "López").putString("maternal_last_name", " ").commit()
        val pesos = { amount: Long -> Money.fromMinorUnit(amount * 100, CURRENCY_MX) }
        val offer = LoanTermOffer(14, Date(), pesos(1000), pesos(950), pesos(1150), "60%", "90%", "70%", emptyList())

        val host = Robolectric.setupActivity(Activity::class.java)
        LoanCoverPageNavigatorImpl(host).navigateToCoverPage(LoanTermsParams(7001), offer)
        val started = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(CoverPageActivity::class.java, started).setup().get()

        shadowOf(Looper.getMainLooper()).idle()
        val rows = screen.requireViewById<RecyclerView>(R.id.coverPageRecyclerView)
        assertTrue("Ana López" in texts(rows))
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("7001" in texts(rows))
    }
}
