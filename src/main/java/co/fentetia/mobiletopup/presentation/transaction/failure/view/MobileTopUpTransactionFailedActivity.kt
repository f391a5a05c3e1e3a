/*
 * Shows the mobile top-up transaction-failed screen: it inflates the layout with a toolbar and a
 * home menu item, and forwards the return-to-home button and that menu item to the view model.
 * MobileTopUpComponent fills the injected fields at the very start of onCreate. The view model is
 * built lazily from the injected factory.
 */
package co.fentetia.mobiletopup.presentation.transaction.failure.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.billpay.IdResources
import co.fentetia.billpay.LayoutResources
import co.fentetia.billpay.MenuResources
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.utilities.view.setDebounceClickListener
import di.MobileTopUpComponent
import javax.inject.Inject
import databinding.ActivityMobileTopUpTransactionFailedBinding
import session.SessionTrackingFeatures

internal class MobileTopUpTransactionFailedActivity : StatesDelegationActivity() {

    companion object Launcher {

        /**
         * The intent carries no extras, so the screen needs no input from its caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MobileTopUpTransactionFailedActivity::class.java)
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: ActivityMobileTopUpTransactionFailedBinding

    /**
     * The view model is created on first access using the injected factory, so injection must be
     * done before any click or menu handler reads it.
     */
    private val viewModel: MobileTopUpTransactionFailedViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields, including the one
        // getActivityFeatures returns, are set before the base class's onCreate runs. Reading an
        // unset lateinit field throws.
        MobileTopUpComponent.Injector.inject(this)
        super.onCreate(savedInstanceState)
        setupScreen()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(
            MenuResources.transactionFailedMenu,
            menu
        )
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled here, and returning true marks it consumed. Every other
        // item is passed to the base class.
        return when (item.itemId) {
            IdResources.homeMenuItem -> {
                viewModel.onHomeMenuSelected()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    private fun setupScreen() {
        // The theme is set before setupBinding inflates the layout and calls setContentView,
        // because a theme applied afterwards does not change views already created.
        setTheme(LayoutResources.transactionFailedTheme)
        setupBinding()
        setupActionBar()
    }

    private fun setupActionBar() {
        // The toolbar from the binding becomes the action bar, which is where the options menu
        // with the home item appears.
        setSupportActionBar(binding.toolbar)
    }

    private fun setupBinding() {
        binding = ActivityMobileTopUpTransactionFailedBinding.inflate(layoutInflater).also { theBinding ->
            setContentView(theBinding.root)
            theBinding.transactionFailedReturnToHomeButton.setDebounceClickListener {
                viewModel.onReturnToHomeClicked()
            }
        }
    }
}
