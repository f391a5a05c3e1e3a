/*
 * Builds a wallet card body whose text carries one clickable link. inject() fills
 * walletSpannableFactory through WalletContactPartnerComponent, and initViews() then uses it to
 * build the spannable whose click handler calls viewModel.onContactPartnerClicked().
 */
package co.fentetia.wallet.account.presentation.mvp.contactpartner

import android.annotation.SuppressLint
import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView

import co.fentetia.walletmodule.StringResources
import co.fentetia.walletmodule.core.presentation.text.WalletSpannableFactory
import co.fentetia.walletmodule.databinding.WalletContactPartnerCardContentBinding
import co.fentetia.walletmodule.di.components.WalletContactPartnerComponent
import co.fentetia.wallet.account.presentation.views.BaseCardContentView

import javax.inject.Inject

@SuppressLint("ViewConstructor")
class WalletContactPartnerCardContentView(private val activity: Activity) : BaseCardContentView<ContactPartnerViewModel>(activity) {
    /**
     * Inflates the layout straight into this view with the attach flag set to true, so nothing
     * else has to add it.
     */
    private val binding = WalletContactPartnerCardContentBinding.inflate(LayoutInflater.from(context), this, true)
    @Inject
    lateinit var walletSpannableFactory: WalletSpannableFactory

    override fun initViews() {
        setupViews()
    }

    override fun inject() =
            WalletContactPartnerComponent.create(activity).inject(this)


    /**
     * Must run after inject(), since reading the lateinit walletSpannableFactory before it is set
     * throws UninitializedPropertyAccessException.
     */
    private fun setupViews() {
        // The boolean parameter keeps its default value
        val contactPartner = walletSpannableFactory.createClickableSpannable(
                StringResources.contactPartnerBody,
                StringResources.contactPartnerLink
        ) {
            viewModel.onContactPartnerClicked()
        }
        binding.bodyText.setText(contactPartner, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so the
        // link would never fire.
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
    }
}
