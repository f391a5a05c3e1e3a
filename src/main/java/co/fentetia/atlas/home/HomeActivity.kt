/*
 * Hosts the home screen. It injects its dependencies from an activity component, obtains its view
 * model, and then reacts to view-model events by finishing, by showing an exit confirmation, or by
 * showing a referral reward dialog. Back presses go to the view model's clearDismissEvent instead
 * of closing the screen. A progress dialog created on first use backs the progress indicator. The
 * view model's start and resume hooks are called from onCreate and onResume.
 */
package co.fentetia.atlas.home

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.dagger.HomeActivityConfigInAppDisplayer
import co.fentetia.atlas.home.presentation.HomeViewModel
import co.fentetia.atlas.home.cardslist.presentation.HomeViewModelImpl
import co.fentetia.atlas.home.dagger.HomeActivityComponent
import co.fentetia.atlas.home.databinding.ActivityHomeTabsNavigationBinding
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.dagger.findBindings
import co.fentetia.referrals.presentation.rewards.ReferralRewardDialog
import javax.inject.Inject
import mx.com.tala.R

class HomeActivity : SessionTrackingActivity(), ReferralRewardDialog.OnDismissClickListener,
    WithProgressIndicator {

    /**
     * The dialog is created on the first show or hide, so a hide that comes before any show still
     * builds the dialog before dismissing it.
     */
    private val progressDialog: TalaProgressDialog by lazy { TalaProgressDialog(this) }
    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        progressDialog.show()
    }

    companion object {
    }

    /**
     * Assigned in onCreate from the injected factory; reading it before that throws.
     */
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var inAppDisplayer: HomeActivityConfigInAppDisplayer

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate because the fragment factory has to be in place
        // when the fragment manager restores fragments there. This activity is passed for all
        // three of the component's creation parameters.
        findBindings<HomeActivityComponent.ParentBindings>().homeActivityComponentFactory().create(this, this, this).inject(this)
        // The view model is scoped to this activity, so after a configuration change the same
        // instance is returned.
        viewModel = ViewModelProvider(this, factory)[HomeViewModel::class.java]
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)

        val binding: ActivityHomeTabsNavigationBinding = ActivityHomeTabsNavigationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        observeEvent(viewModel.exitEvents) {
            finish()
        }

        // Each dismiss event shows the exit confirmation: its buttons, dismissal and showing are
        // tracked through the view model, and confirming exits the app and ends the session.
        observeEvent(viewModel.dismissEvents) {
            androidx.work.a_2(this)
                .k(R.string.exit)
                .h(R.string.close_dialog_message)
                .j(R.string.close, HomeDialogClickListener(this, 0))
                .i(R.string.cancel_button, HomeDialogClickListener(this, 1))
                .c()
                .apply {
                    setOnDismissListener(HomeDismissListener(this@HomeActivity))
                    setOnShowListener(HomeShowListener(this@HomeActivity))
                    show()
                }
        }
        observeEvent(viewModel.moneyEvents) {
            val dialog = ReferralRewardDialog.newInstance(it)
            dialog.show(supportFragmentManager, null)
        }
        // The cast requires the factory to yield HomeViewModelImpl; any other implementation
        // throws ClassCastException here.
        subscribeProgressLiveData((viewModel as HomeViewModelImpl).uiState)
        // onStart runs once per creation from here, not from the onStart override below, so it
        // runs again whenever the activity is recreated.
        viewModel.onStart()
        // While this callback is enabled, it replaces the default back behaviour, so back asks
        // for the exit confirmation instead of closing the screen.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.clearDismissEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Fails fast when the displayer was not injected
        inAppDisplayer
    }
}
