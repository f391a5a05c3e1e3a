/*
 * Shows a card whose tap asks the view model to retry the KYC images, and reflects that request's
 * progress and failure. initViews() sets the click listener and observes the view model.
 * retryEvents opens WalletKycRetryErrorDialog, and loadingState goes to observeProgress, while
 * this view implements ProgressIndicator to show or dismiss a single progress dialog. Both dialogs
 * need the hosting activity to be an AppCompatActivity.
 */
package co.fentetia.wallet.account.presentation.mvp.retry

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.walletmodule.databinding.WalletKycRetryCardContentBinding
import co.fentetia.walletmodule.di.components.WalletKycRetryComponent
import co.fentetia.wallet.account.presentation.views.BaseCardContentView
import co.fentetia.wallet.account.presentation.views.WalletKycRetryErrorDialog

@SuppressLint("ViewConstructor")
class WalletKycRetryCardContentView(private val activity: Activity) : BaseCardContentView<KycRetryViewModel>(activity),
        ProgressIndicator {
    private val binding = WalletKycRetryCardContentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first use and then reused, so every show and dismiss works on the same fragment
     * instance.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    override fun initViews() {
        setupViews()
        observeLiveData()
    }

    override fun inject() =
            WalletKycRetryComponent.create(activity).inject(this)

    private fun observeLiveData() {
        observe(viewModel.retryEvents) {
            showRetryErrorDialog()
        }
        observeProgress(viewModel.loadingState)
    }

    private fun setupViews() {
        // Each tap starts a fresh request in the view model through onRetryKycImagesClicked.
        binding.retryContentView.setDebounceClickListener {
            viewModel.onRetryKycImagesClicked()
        }
    }

    private fun showRetryErrorDialog() {
        // Fails fast with IllegalArgumentException for any other Activity. After the check,
        // activity is smart-cast, so supportFragmentManager is reachable.
        if (activity !is AppCompatActivity) throw IllegalArgumentException("Activity should be AppCompatActivity")
        WalletKycRetryErrorDialog.show(activity.supportFragmentManager)
    }

    override fun showProgressIndicator() {
        if (activity !is AppCompatActivity) throw IllegalArgumentException("Activity should be AppCompatActivity")
        progressDialog.show(activity.supportFragmentManager, progressDialogTag())
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }
}
