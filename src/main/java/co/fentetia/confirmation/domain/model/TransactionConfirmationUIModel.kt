/*
 * Serializable confirmation-screen data: a drawable, texts, a required main button and an optional
 * second button, each paired with an Action.
 */
package co.fentetia.confirmation.domain.model

import androidx.annotation.DrawableRes
import java.io.Serializable

data class TransactionConfirmationUIModel(
    @DrawableRes
    val image: Int,
    val title: String,
    val subTitle: String,
    val mainButtonCta: Action,
    val secondButtonCta: Action? = null,
    val mainButtonText: String,
    val secondButtonText: String? = null,
    val showTalaLimitCard: Boolean = false,
) : Serializable {

    enum class Action {
        DONE,
        CLOSE,
        BACK,
        CONTACT_SUPPORT,
        RETRY,
        TRANSACT,
        PAY_ANOTHER_WAY,
        LOAD_MONEY_TO_WALLET
    }

    /**
     * True only when the second button's text is non-null and non-empty; secondButtonCta is not
     * checked, so it may still be null.
     */
    fun showSecondButton() = secondButtonText.isNullOrEmpty().not()
}
