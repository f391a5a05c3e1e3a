/*
 * Shows a titled list of instruction steps in a card. Construction inflates the layout into the
 * card, spaces the list items, and reads the title text and text appearance from XML attributes.
 * setData then hands the steps to the list through a new adapter.
 */
package co.fentetia.wallet.addfunds.reference.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import co.fentetia.common.res.getStringValue
import co.fentetia.ui.text.setTextAppearanceCompat
import co.fentetia.views.decorator.MarginsDecorator
import co.fentetia.wallet.GlobalPaymentPresenter
import co.fentetia.wallet.InstructionsView
import co.fentetia.wallet.R
import co.fentetia.wallet.databinding.FundCardInstructionsCardViewBinding

class FundCardInstructionsCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    /**
     * Declared before init so the binding already exists when init touches the list and title
     * views.
     */
    private val binding = FundCardInstructionsCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        addMarginDecoration()

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FundCardInstructionsCardView)
        setDefaultValues(typeArray)
        // Recycled only after setDefaultValues has read every attribute it needs.
        typeArray.recycle()
    }

    // Adds bottom spacing below each instruction item
    private fun addMarginDecoration() {
        // Only the bottom edge gets space, and toInt truncates the dimension to whole pixels.
        val marginsRect = Rect(0, 0, 0, resources.getDimension(GlobalPaymentPresenter.instructionSpacing).toInt())
        binding.instructionsList.addItemDecoration(MarginsDecorator(marginsRect))
    }

    private fun setDefaultValues(typedArray: TypedArray) {
        binding.instructionsTitle.text = typedArray.getStringValue(R.styleable.FundCardInstructionsCardView_titleText)
        // When the attribute is unset, the shared default title appearance is used.
        typedArray.getResourceId(
            R.styleable.FundCardInstructionsCardView_titleTextAppearance,
            InstructionsView.defaultTitleAppearance
        ).let {
            binding.instructionsTitle.setTextAppearanceCompat(it)
        }
    }

    fun setData(data: List<FundCardInstruction>) {
        // Each call installs a new adapter instead of updating the old one.
        binding.instructionsList.adapter = InstructionsPresenter(data)
    }
}
