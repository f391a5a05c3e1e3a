/*
 * Hosts the loan contract flow in one container and swaps the display, verify and signed-success
 * fragments as LoanContractStateListener callbacks arrive. The activity builds
 * LoanContractComponent lazily from the application bindings and exposes it as daggerComponent, so
 * its fragments can inject themselves. Every screen goes through showFragment, which replaces the
 * container and pushes a back stack entry named after the fragment class. A back press is first
 * passed to the visible fragment. When only one entry is left, the activity finishes instead of
 * popping.
 */
package co.fentetia.atlas.loancontract.contract.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.dagger.findBindings
import di.LoanContractComponent
import co.fentetia.navigation.presentation.HomeNavigator
import res.LayoutIds
import res.ViewIds
import javax.inject.Inject

class LoanContractActivity : AppCompatActivity(), DaggerComponentOwner, LoanContractStateListener {

    companion object {
        /**
         * The contract URL is stored under the "url" extra, which getContractUrl reads back and
         * requires.
         */
        fun createIntent(context: Context, contractUrl: String): Intent {
            val intent = Intent(context, LoanContractActivity::class.java)
            intent.putExtra("url", contractUrl)
            return intent
        }
    }

    /**
     * DaggerComponentOwner implementation: the fragments find the component through the activity.
     */
    private val component: LoanContractComponent by lazy {
        // Resolved on first access, which injectDependencies triggers in onCreate. This activity
        // is passed to the component factory.
        application.findBindings(LoanContractComponent.LoanContractComponentProvider::class.java).componentFactory().create(this)
    }

    override val daggerComponent: Lazy<Any> = lazy { component }

    private var currentFragment: LoanContractFragment? = null

    @Inject
    lateinit var homeNavigator: HomeNavigator

    private fun getContractUrl(): String {
        // An absent extra throws here, so an intent not built by createIntent fails on a fresh
        // start in onCreate.
        return intent.extras?.getString("url") ?: throw IllegalArgumentException("LoanContractActivity called with empty Url")
    }

    private fun popAllFragments() {
        // Pops synchronously, so the stack is already empty when showSignedSuccess adds the next
        // fragment.
        repeat(supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private fun showFragment(fragment: LoanContractFragment) {
        // Because of replace plus addToBackStack, every screen gets its own entry, including the
        // first. A count of 1 in onBackPressed therefore means only one screen has been pushed.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.loan_contract_container, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    private fun injectDependencies() {
        component.inject(this)
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(ViewIds.loan_contract_container) as? LoanContractFragment)?.onBackRequested()
        // The fragment is notified first, even when the activity then finishes. Popping the last
        // entry would revert the replace and leave the container empty, so the activity closes
        // instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
            return
        }
        super.onBackPressed()
    }

    /**
     * A method to show contract display Fragment to the user
     */

    fun showContractDisplay() {
        // The URL is read from the intent each time and handed to the fragment as an argument.
        val fragment = LoanContractDisplayFragment.newInstance(getContractUrl())
        currentFragment = fragment
        showFragment(fragment)
    }

    private fun navigateHome() {
        homeNavigator.openHome()
    }

    /**
     *  LoanContractStateListener implementation.
     */

    override fun showVerify() {
        val fragment = LoanContractVerifyFragment()
        currentFragment = fragment
        showFragment(fragment)
    }

    override fun showSignedSuccess() {
        // pop previous fragments
        popAllFragments()
        // After popAllFragments this becomes the only back stack entry, so a back press here
        // finishes the activity.
        val fragment = LoanContractSignedSuccessFragment()
        currentFragment = fragment
        showFragment(fragment)
    }

    override fun onHomeRequested() {
        navigateHome()
    }

    /**
     * Lifecycle events
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which may recreate fragments that look up this component and
        // need homeNavigator to be set.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_loan_contract)
        // Only on a fresh start. After recreation the fragment manager restores the back stack
        // itself, and adding the display fragment again would stack a duplicate.
        if (savedInstanceState == null) showContractDisplay()
    }
}
