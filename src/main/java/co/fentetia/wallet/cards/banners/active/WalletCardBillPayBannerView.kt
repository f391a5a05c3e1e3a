/*
 * A frame layout that inflates the bill-pay banner layout into itself when constructed.
 * @JvmOverloads gives it the constructors that XML inflation needs.
 */
package co.fentetia.wallet.cards.banners.active

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import co.fentetia.walletcore.databinding.WalletCardBillPayBannerBinding

class WalletCardBillPayBannerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    // inflate
    val inflater = LayoutInflater.from(context)
    // Passing true attaches the inflated layout to this view. The returned binding is discarded.
    WalletCardBillPayBannerBinding.inflate(inflater, this, true)
  }
}
