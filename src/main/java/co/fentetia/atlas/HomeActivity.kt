/*
 * Hosts the home screen. It injects its dependencies, obtains a HomeViewModel and reacts to that
 * model's streams by finishing, asking to sign out, showing a referral reward dialog or toggling a
 * progress dialog. Reward, payment and back-button callbacks are forwarded to the view model.
 */
package co.fentetia.atlas

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import co.fentetia.app.R
import co.fentetia.app.databinding.ActivityHomeBinding
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.base.ui.activity.BaseActivity
import co.fentetia.atlas.di.ActivityInjector
import co.fentetia.atlas.home.presentation.HomeViewModel
import co.fentetia.atlas.tracking.ScreenTracker
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeValue
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.home.hometab.presentation.HomeTabView
import co.fentetia.lps.core.domain.model.LpsPaymentData
import co.fentetia.lps.payment.flow.ui.listener.LpsPaymentFlowListener
import co.fentetia.referrals.presentation.rewards.ReferralRewardDialog
import javax.inject.Inject

internal class HomeActivity :
    BaseActivity(),
    ReferralRewardDialog.ReferralRewardListener,
    LpsPaymentFlowListener,
    ProgressIndicator,
    HomeTabView {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var stylesConfig: StylesConfig

    private lateinit var binding: ViewBinding

    /**
     * Created only on first use.
     */
    private val progressDialog by lazy { TalaProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because the lines below read the lateinit fields
        // fragmentFactory, stylesConfig and viewModel.
        injectDependencies()

        // Set before super.onCreate so fragments restored from savedInstanceState are created by
        // this factory.
        supportFragmentManager.fragmentFactory = fragmentFactory

        // The theme must be set before super.onCreate and inflation so the views pick it up.
        setTheme(stylesConfig.themeResId)
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeLiveData()

        viewModel.onStart()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so the screen is tracked each time it becomes visible, not only on
        // creation.
        ScreenTracker.trackScreen(this)
    }

    private fun injectDependencies() {
        ActivityInjector.component(this).inject(this)
        // Through the injected factory, ViewModelProvider keeps one HomeViewModel for this
        // activity across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(HomeViewModel::class.java)
    }

    private fun observeLiveData() {
        // Exit events close the activity, and navigation events here only open the sign-out
        // dialog.
        observeEvent(viewModel.exitEvents) { finish() }
        observeEvent(viewModel.navigationEvents) { showSignOutDialog() }
        // Each emitted reward total opens a new reward dialog.
        observeValue(viewModel.rewardTotal) { rewardMoney -> showRewardDialog(rewardMoney) }
        bindProgressIndicator(viewModel.progressEvents)
    }

    override fun onLpsPaymentReceived(lpsPaymentData: LpsPaymentData) {
        viewModel.fetchPaymentChannels(lpsPaymentData)
    }

    private fun showSignOutDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.exit_dialog_title)
            .setMessage(R.string.exit_dialog_message)
            .setPositiveButton(R.string.exit_dialog_confirm) { dialog, which -> onSignOutConfirmed(dialog, which) }
            .setNegativeButton(R.string.exit_dialog_cancel) { dialog, which -> onSignOutCancelled(dialog, which) }
            .show()
    }

    /**
     * The view model hears about the exit before the tracked session is ended.
     */
    private fun onSignOutConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.onExitClicked()
        SessionTrackerImpl(this).endSession()
    }

    private fun onSignOutCancelled(dialog: DialogInterface, which: Int) {
    }

    override fun onReferralRewardClosed() {
        // Do nothing
    }

    /**
     * The reward dialog's next-step action acknowledges the rewards in the view model.
     */
    override fun onNextStepRequested() {
        viewModel.acknowledgeRewards()
    }

    private fun showRewardDialog(money: Money) {
        val rewardDialog = ReferralRewardDialog.newInstance(money)
        rewardDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        progressDialog.show()
    }

    override fun onPaymentFlowFinished() {
    }

    override fun onDialogCancelled() {
    }

    /**
     * Back presses go to the view model instead of the default handling, so the activity does not
     * finish here by itself.
     */
    override fun onBackPressed() = viewModel.onCloseScreen()

    companion object {

        // CLEAR_TOP removes activities above an existing HomeActivity in the task rather than
        // stacking another copy on top.
        fun createIntent(context: Context) = Intent(context, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
