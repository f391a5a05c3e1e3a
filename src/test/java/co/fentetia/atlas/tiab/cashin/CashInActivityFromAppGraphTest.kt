package co.fentetia.atlas.tiab.cashin

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListFragment
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * Cash in as a repayment opens it: the navigator starts CashInActivity with the loan's category list parameters, and
 * the activity is injected from the app graph and shows its navigation host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CashInActivityFromAppGraphTest {

    @Test
    fun `the cash-in navigator opens the cash-in screen from the app graph`() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val owed = Money.fromMajorUnit(1500.0, CURRENCY_PH)
        EnterCashInAmountNavigatorImpl(host).navigateToCashInCategoryList(
            EnterCashInAmountScreenParameters(owed, owed, owed, loanId = 7, product = "loan"),
            fromEnterAmount = false,
        )
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CashInActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(CashInActivity::class.java, intent).setup().get()
        // Its fragments are built with the loan's parameters, as the navigator handed them on.
        val categoryList = screen.supportFragmentManager.fragmentFactory
            .instantiate(javaClass.classLoader!!, CashInCategoryListFragment::class.java.name) as CashInCategoryListFragment
        assertEquals(7L, categoryList.screenParameters.loanId)
        assertNotNull(screen.findViewById<FragmentContainerView>(R.id.nav_host_fragment))
    }
}
