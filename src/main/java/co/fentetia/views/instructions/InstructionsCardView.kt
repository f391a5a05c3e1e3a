/*
 * A card with a title and a RecyclerView of instruction rows. init adds bottom spacing between
 * items and reads the attributes: a title that must be present (index 0) and a title text
 * appearance (index 1). setData creates a new adapter for the given list and adds theme-resolved
 * dividers. setTitleIfNeeds can later replace the title from a resource id.
 */
package co.fentetia.views.instructions

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import co.fentetia.common.utilities.addDividerDecorations
import co.fentetia.common.views.R.styleable
import co.fentetia.common.views.databinding.InstructionsCardViewBinding
import co.fentetia.view.extension.resolveThemeResourceId
import co.fentetia.views.decorator.MarginsDecorator
import co.fentetia.views.markup.Markup
import mx.com.tala.R

class InstructionsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    private val binding = InstructionsCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Only the bottom of the Rect is set, so each item gets padding_two of space below it, cut
        // to whole pixels by toInt.
        binding.instructionsRecyclerView.addItemDecoration(
            MarginsDecorator(
                itemMargins = Rect(
                    0,
                    0,
                    0,
                    resources
                        .getDimension(R.dimen.padding_two)
                        .toInt()
                )
            )
        )

        val typedArray = context.obtainStyledAttributes(attrs, styleable.InstructionsCardView)
        setDefaultValues(typedArray)
        typedArray.recycle()
    }

    private fun setDefaultValues(typedArray: TypedArray) {
        // If the layout does not provide the title attribute, requireNotNull throws
        // IllegalArgumentException with this message while the view is being inflated.
        binding.instructionsTitle.text =
            requireNotNull(
                typedArray.getString(
                    0
                )
            ) { "Resource is not optional and should be provided!" }
        // Falls back to Common_CaptionBold when no appearance is given.
        val textAppearance = typedArray.getResourceId(1, R.style.Common_CaptionBold)
        binding.instructionsTitle.setTextAppearance(textAppearance)
    }

    fun setData(
        data: List<Instruction>,
        onMarkupClickListener: Markup.SpanClicksListener
    ) {
        with(binding.instructionsRecyclerView) {
            // Every call replaces the previous adapter and its list.
            adapter = InstructionItemRecyclerAdapter(
                items = data,
                linkClickListener = onMarkupClickListener
            )
            // The divider drawable is resolved from the theme, and no secondary drawable is used.
            addDividerDecorations(
                mainDrawable = resolveThemeResourceId(R.attr.Common_PaymentInstructions_InstructionsCard_VerticalDivider),
                secondaryDrawable = null
            )
        }
    }

    /** [setData] under the name that the older instructions screen calls. */
    fun setInstructions(data: List<Instruction>, onMarkupClickListener: Markup.SpanClicksListener) =
        setData(data, onMarkupClickListener)

    fun setTitleIfNeeds(@StringRes titleResId: Int?) {
        // A null id leaves the title read from the attributes in place.
        titleResId?.let(binding.instructionsTitle::setText)
    }
}
