/*
 * A how-to-repay action button that can be built only through its factory, which returns null when
 * the feature is not supported.
 */
package co.fentetia.atlas.loans.card

import android.content.Context

/**
 * The provider is called on every click, so the listener it returns at that moment gets the event.
 */
internal class HowToRepayButton private constructor(context: Context, listenerProvider: () -> ClickListener) :
    CardBlock.ActionButton(context.getString(LoanCardStrings.howToRepayButtonLabel), { listenerProvider().onClick() }){

    interface ClickListener {
        fun onClick()
    }

    companion object Factory {
        /**
         * A null result lets callers leave the button off the card.
         */
        fun create(isHowRepaySupported: Boolean, context: Context, listenerProvider: () -> ClickListener): HowToRepayButton? {
            return when {
                isHowRepaySupported -> HowToRepayButton(context, listenerProvider)
                else -> null
            }
        }
    }

}
