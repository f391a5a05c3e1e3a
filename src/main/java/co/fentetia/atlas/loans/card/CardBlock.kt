package co.fentetia.atlas.loans.card

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import co.fentetia.atlas.android.core.markup.MarkupParserContract
import mx.com.tala.R

/**
 * Base of every card section; each card view overrides the blocks it shows, such as header, status
 * info, payment info or buttons.
 */
abstract class CardBlock {

    /**
     * [gravityPosition] - represents horizontal alignment of icon in the header
     */
    data class Header(
        @DrawableRes val imageId: Int = -1,
        @AttrRes val imageAttributeId: Int = -1,
        @AttrRes val backgroundColor: Int = R.attr.Common_LoanHeaderBackgroundColor,
        val gravityPosition: IconPosition = IconPosition.CENTERED
    ) : CardBlock()

    /**
     * The description is a CharSequence so styled spans can be kept. Without a handler, span
     * clicks go to NotSupportedSpanClickHandler.
     */
    data class StatusInfo(
        val title: String?,
        val description: CharSequence,
        val spanClicksHandler: CardSpanClicksHandler = NotSupportedSpanClickHandler(),
        val linksDecorator: Any? = null
    ) : CardBlock() {

        /**
         * HANDLED ends a composite search at that handler; SPAN_NOT_SUPPORTED lets the next
         * handler try the same span.
         */
        enum class SpanClickResult { HANDLED, SPAN_NOT_SUPPORTED }

        /**
         * Represents abstract handler of span clicks.
         * Provides implementor the ability to handle span click action.
         */
        interface CardSpanClicksHandler {

            /**
             * Implement this to handle span click.
             * Returns [SpanClickResult] object indicating result of operation.
             */
            fun handleSpanClick(spanType: MarkupParserContract.SpanType) : SpanClickResult
        }
    }

    /**
     * The class is open so subclasses such as ContactUsButton can build their click action into
     * the constructor.
     */
    open class Button(
        val text: String,
        val enabled: Boolean,
        val clickListener: () -> Unit
    ) : CardBlock()

    /**
     * Base class to represent additional info block.
     */
    abstract class AdditionalInfo : CardBlock()

    /**
     * Represents general payment information block.
     * Base class defines common properties for various payment status variations.
     */
    abstract class PaymentInfo(
        val title: String?,
        val amount: String?,
        val dueText: String?,
        @AttrRes val backgroundColor: Int?,
        @AttrRes val titleColor: Int?,
        @AttrRes val amountDueColor: Int?,
        @AttrRes val dueDateColor: Int?
    ) : CardBlock()

    /**
     * Represents payment information block that shows loan payment info
     * for disbursed status group in good standing.
     * Provides callback for foreclosure action click.
     */
    abstract class ForeclosuresInfo protected constructor() : PaymentInfo(null, null, null, null, null, null, null){

        /**
         * Interface definition for callback to be invoked when user hits foreclosure action.
         */
        interface OnForeclosureClickListener {
            fun onForeclosureClick()
        }
    }

    /**
     * Represents abstract clients current loan amount view.
     */
    abstract class CurrentLoanAmountImage : CardBlock()
}
