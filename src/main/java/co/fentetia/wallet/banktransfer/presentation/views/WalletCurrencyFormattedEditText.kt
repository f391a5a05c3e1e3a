/*
 * Provides an EditText for money amounts in the injected currency. A PriceFormattingTextWatcher
 * attached in init forwards its string callbacks to the amount-change listener.
 * getMoneyAmountOrNull() parses the text back into Money, and setAmount() writes a formatted
 * value. Dependencies are injected before the watcher is attached and before attributes are read,
 * because updateHint() needs the currency.
 */
package co.fentetia.wallet.banktransfer.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.money.core.presentation.utils.currency.CurrencySymbolProvider
import co.fentetia.utilities.PriceFormattingTextWatcher
import co.fentetia.walletmodule.StyleableResources
import co.fentetia.walletmodule.di.component.WalletComponent
import javax.inject.Inject

class WalletCurrencyFormattedEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

  @Inject
  lateinit var currency: Currency

  private var formatEnabled: Boolean = false
  /**
   * Defaults to a no-op so the watcher can call it before setAmountChangeListener is used.
   */
  private var priceChangeListener: (String) -> Unit = {}

  private val priceFormatterTextWatcher = PriceFormattingTextWatcher(editText = this) { priceChangeListener(it) }

  init {
    injectDependencies()
    super.addTextChangedListener(priceFormatterTextWatcher)
    // TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL
    this.inputType = 0x00002002
    readAttributes(attrs)
    // Only when the formatEnabled attribute is set does the hint show the currency symbol; without
    // attributes formatEnabled stays false.
    if (formatEnabled) {
      updateHint()
    }
  }

  private fun readAttributes(attrs: AttributeSet?) {
    attrs?.let {
      val attributes = context.obtainStyledAttributes(attrs, StyleableResources.walletCurrencyFormattedEditText)

      formatEnabled = attributes.getBoolean(StyleableResources.walletCurrencyFormattedEditTextFormatEnabled, false)
      attributes.recycle()
    }
  }

  private fun injectDependencies() {
    WalletComponent.Companion.get().inject(this)
  }

  private fun updateHint() {
    this.hint = CurrencySymbolProvider.getCurrencySymbol(currency)
  }

  fun getMoneyAmountOrNull(): Money? {
    // Empty text yields null instead of a zero amount.
    return if (text.toString().isEmpty()) {
      null
    } else {
      val unformattedPrice = MoneyFormatter.unformat(text.toString(), currency)
      Money.fromMajorUnit(unformattedPrice.toDouble(), currency)
    }
  }

  fun setAmount(amount: Money) {
    // The watcher is detached while the text is set, so this programmatic change reaches neither
    // the formatter nor the listener, and then it is reattached.
    super.removeTextChangedListener(priceFormatterTextWatcher)
    val formattedPrice = MoneyFormatter.format(amount)
    this.setText(formattedPrice)
    this.setSelection(formattedPrice.length)
    super.addTextChangedListener(priceFormatterTextWatcher)
  }

  fun setAmountChangeListener(listener: (String) -> Unit) {
    priceChangeListener = listener
  }
}
