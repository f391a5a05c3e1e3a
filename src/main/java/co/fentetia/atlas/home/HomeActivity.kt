package co.fentetia.atlas.home

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.dagger.InAppDisplayer
import co.fentetia.atlas.home.presentation.HomeViewModel
import co.fentetia.atlas.home.cardslist.presentation.HomeViewModelImpl
import co.fentetia.atlas.home.dagger.HomeActivityComponent
import co.fentetia.atlas.home.databinding.ActivityHomeTabsNavigationBinding
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeNullableEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.dagger.findBindings
import co.fentetia.referrals.presentation.rewards.ReferralRewardDialog
import javax.inject.Inject
import mx.com.tala.R

class HomeActivity : SessionTrackingActivity(), ReferralRewardDialog.OnDismissClickListener,
    WithProgressIndicator {

    /**
     * Lazy, so the dialog is only built the first time it is shown or hidden.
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

    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var inAppDisplayer: InAppDisplayer

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the fragment factory must be in place before super.onCreate, because
        // fragments are restored there and need the factory to be recreated.
        findBindings<HomeActivityComponent.ParentBindings>().homeActivityComponentFactory().create(this, this, this).inject(this)
        // This needs the injected factory, so it must run after inject().
        viewModel = ViewModelProvider(this, factory)[HomeViewModel::class.java]
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)

        val binding: ActivityHomeTabsNavigationBinding = ActivityHomeTabsNavigationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        observeEvent(viewModel.exitEvents) {
            finish()
        }

        // The confirm button, cancel button, dismissal and showing of the dialog all clear the
        // dismiss event. The event is therefore consumed once the dialog appears and is not shown
        // again on re-observation.
        observeEvent(viewModel.dismissEvents) {
            androidx.work.a_2(this)
                .k(R.string.exit)
                .h(R.string.close_dialog_message)
                .j(R.string.close) { _, _ ->
                    viewModel.clearDismissEvent()
                }
                .i(R.string.cancel_button) { _, _ ->
                    viewModel.clearDismissEvent()
                }
                .c()
                .apply {
                    setOnDismissListener {
                        viewModel.clearDismissEvent()
                    }
                    setOnShowListener {
                        viewModel.clearDismissEvent()
                    }
                    show()
                }
        }
        observeNullableEvent(viewModel.moneyEvents) {
            val dialog = ReferralRewardDialog.newInstance(it)
            dialog.show(supportFragmentManager, null)
        }
        // The cast assumes the factory yields HomeViewModelImpl. Any other HomeViewModel throws
        // ClassCastException here.
        subscribeProgressLiveData(this, (viewModel as HomeViewModelImpl).uiState)
        viewModel.loadHomeData()
        // While this callback is enabled, it replaces the default back behaviour, so back only
        // clears the dismiss event.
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
