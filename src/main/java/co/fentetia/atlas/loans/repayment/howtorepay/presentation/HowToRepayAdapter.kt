/*
 * Shows a how-to-repay screen in a RecyclerView, built from four item kinds: titles, numbered step
 * cards, button bars and footers. getItemViewType maps each item class to an ItemType id.
 * onCreateViewHolder inflates the layout and holder for that id. onBindViewHolder uses the same id
 * to cast both the holder and the item back, so these three methods must agree. Each holder looks
 * up its views once when it is created, and the button and footer holders attach their click
 * listeners to callbacks at that point, so binding only fills in content and visibility.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.fentetia.atlas.android.core.markup.MarkupTextView
import co.fentetia.atlas.android.core.markup.DefaultMarkupLinkClickListener
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.model.HowToRepayButtonBar
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.model.HowToRepayFooter
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.model.HowToRepayItem
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.model.HowToRepayStep
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.model.HowToRepayTitle
import co.fentetia.view.extension.setTextOrHide
import co.fentetia.view.extension.setTextResOrHide

import mx.com.tala.R

/**
 * The adapter keeps the passed ArrayList itself as items rather than a copy. The activity and
 * callbacks are used only by the footer and button holders to handle clicks and links.
 */
class HowToRepayAdapter(adapterItems: ArrayList<HowToRepayItem>,
                                 val callbacks: HowToRepayActivityCallbacks,
                                 private val activity: HowToRepayActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * In a footer, a resource id equal to this value means "no image", and the matching
         * ImageView is hidden.
         */
        private val footerDefaultId = 0

        /**
         * Passing parent with attachToRoot false gives the view the parent's layout params but
         * leaves attaching the view to RecyclerView.
         */
        private fun inflateView(parent: ViewGroup, source: Int): View {
            return LayoutInflater.from(parent.context).inflate(source, parent, false)
        }
    }

    internal val items: List<HowToRepayItem> = adapterItems

    override fun getItemCount(): Int = items.size

    /**
     * This when has no else branch, so it compiles only while HowToRepayItem's subtypes are
     * exactly these four. A new subtype needs an ItemType entry plus branches in
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HowToRepayTitle -> ItemType.TITLE.id
            is HowToRepayButtonBar -> ItemType.BUTTON.id
            is HowToRepayStep -> ItemType.STEP.id
            is HowToRepayFooter -> ItemType.FOOTER.id
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The type is worked out again from the position and both casts below rely on it, so a
        // holder and item of different kinds would throw ClassCastException.
        val viewType = getItemViewType(position)
        when {
            viewType == ItemType.STEP.id -> with(holder as StepViewHolder) {
                val stepItem = item as HowToRepayStep
                val stepIdText = stepItem.stepIdText

                val stepLabel: TextView = stepLabel
                val stepLine = stepLine

                if (stepIdText.isEmpty()) {
                    //hide step label and UI element
                    stepLabel.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the line's space, so unnumbered steps stay
                    // aligned with numbered ones.
                    stepLine.visibility = View.INVISIBLE
                } else {
                    stepLabel.text = stepIdText
                    stepLabel.visibility = View.VISIBLE
                    stepLine.visibility = View.VISIBLE
                }
                // An id of 0 means no title, and the text is cleared so a recycled holder does not
                // keep the previous step's title.
                if (stepItem.stepTitleId != 0) {
                    stepTitle.setText(stepItem.stepTitleId)
                } else {
                    stepTitle.text = null
                }

                stepSubtitle.setTextOrHide(stepItem.stepSubTitle)

                stepDescription.text = stepItem.descriptionText

                val stepImageId = stepItem.imageId
                stepImage.setImageResource(stepImageId)
                // The drawable's resource id is stored as the tag so it can be read back from the
                // view. The top image is set even when the id is 0.
                stepImage.tag = stepImageId

                stepBottomDescription.setTextResOrHide(stepItem.descriptionBottomId)

                val bottomImageId = stepItem.imageBottomId
                // A 0 id hides the bottom image, and its tag is only updated when an image is
                // shown.
                if (bottomImageId == 0) {
                    stepBottomImage.visibility = View.GONE
                } else {
                    stepBottomImage.setImageResource(bottomImageId)
                    stepBottomImage.tag = bottomImageId
                    stepBottomImage.visibility = View.VISIBLE
                }
            }

            viewType == ItemType.BUTTON.id -> with(holder as ButtonsBarViewHolder) {
                val buttonsBar = item as HowToRepayButtonBar
                val primaryButton = continueButton
                val secondaryButton = secondaryButton
                lateinit var theButton: Button
                lateinit var buttonToDisable: Button

                // Only one of the two buttons is shown. For example, secondaryButton = true shows
                // the secondary button with buttonText and sets continueButton to GONE. If
                // hideButton is also true, neither button is visible.
                if (buttonsBar.secondaryButton) {
                    theButton = secondaryButton
                    buttonToDisable = primaryButton
                } else {
                    theButton = primaryButton
                    buttonToDisable = secondaryButton
                }

                theButton.visibility = View.VISIBLE
                buttonToDisable.visibility = View.GONE

                theButton.setText(buttonsBar.buttonText)
                if (buttonsBar.hideButton) {
                    theButton.visibility = View.GONE
                }

                // This cast expects the button's parent in the button bar layout to be a
                // LinearLayout, and it fails otherwise.
                val params = theButton.layoutParams as LinearLayout.LayoutParams

                // The flags can only set a margin to 0 here, and the layout decides the margin
                // otherwise.
                if (buttonsBar.noBottomMargin)
                    params.bottomMargin = 0
                if (buttonsBar.noTopMargin)
                    params.topMargin = 0
            }

            viewType == ItemType.TITLE.id -> with (holder as TitleViewHolder) {
                val title = item as HowToRepayTitle
                titleText.setText(title.title)
            }

            viewType == ItemType.FOOTER.id -> with(holder as FooterViewHolder) {
                val footer = item as HowToRepayFooter
                val leftImage = leftImage
                val rightImage = rightImage

                contentText.setText(footer.textId)
                // Each side image is shown only when its id differs from footerDefaultId (0). For
                // example, leftImageId 0 hides the left image, while any other id loads it and
                // makes it VISIBLE.
                if (footer.leftImageId != footerDefaultId) {
                    leftImage.setImageResource(footer.leftImageId)
                    leftImage.visibility = View.VISIBLE
                } else {
                    leftImage.visibility = View.GONE
                }
                if (footer.rightImageId != footerDefaultId) {
                    rightImage.setImageResource(footer.rightImageId)
                    rightImage.visibility = View.VISIBLE
                } else {
                    rightImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * viewType only ever comes from getItemViewType, so an unknown id here means ItemType and that
     * method disagree.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ItemType.TITLE.id -> {
                val view = inflateView(parent, R.layout.how_to_repay_title_item)
                TitleViewHolder(view)
            }
            viewType == ItemType.BUTTON.id -> {
                val view = inflateView(parent, R.layout.how_to_repay_button_bar_item)
                ButtonsBarViewHolder(view)
            }
            viewType == ItemType.STEP.id -> {
                val view = inflateView(parent, R.layout.how_to_repay_step_item)
                StepViewHolder(view)
            }
            viewType == ItemType.FOOTER.id -> {
                val view = inflateView(parent, R.layout.how_to_repay_footer_item)
                FooterViewHolder(view)
            }
            else -> throw IllegalStateException("View type is not recognized")
        }
    }

    /**
     * T is not used by any member; it only records which item type a holder binds, and the
     * concrete holders fix it.
     */
    internal abstract inner class ViewHolder<in  T : HowToRepayItem> (view: View) : RecyclerView.ViewHolder(view)

    internal inner class StepViewHolder(view: View) : ViewHolder<HowToRepayStep>(view) {
        val stepLabel: TextView = itemView.findViewById<TextView>(R.id.how_to_repay_step_label)!!
        val stepImage: ImageView = itemView.findViewById<ImageView>(R.id.how_to_repay_step_image)!!
        val stepLine: View = itemView.findViewById<View>(R.id.how_to_repay_step_line)!!

        val stepTitle: TextView = itemView.findViewById<TextView>(R.id.how_to_repay_step_title)!!
        val stepSubtitle: TextView = itemView.findViewById<TextView>(R.id.how_to_repay_step_subtitle)!!
        val stepDescription: TextView = itemView.findViewById<TextView>(R.id.how_to_repay_step_description)!!

        val stepBottomImage: ImageView = itemView.findViewById<ImageView>(R.id.how_to_repay_step_bottom_image)!!
        val stepBottomDescription: TextView = itemView.findViewById<TextView>(R.id.how_to_repay_step_bottom_description)!!
    }

    internal inner class FooterViewHolder(footerView: View) : ViewHolder<HowToRepayFooter>(footerView) {
        val contentText: MarkupTextView = itemView.findViewById<MarkupTextView>(R.id.content_text)!!
        val leftImage: ImageView = itemView.findViewById<ImageView>(R.id.left_image)!!
        val rightImage: ImageView = itemView.findViewById<ImageView>(R.id.right_image)!!

        init {
            // Listeners are set once per holder, so they stay correct when the holder is recycled
            // for another footer.
            rightImage.setOnClickListener { callbacks.onTopRightIconClicked() }

            // Links in the footer's markup text go to DefaultMarkupLinkClickListener, with
            // callbacks passed for both of its listener arguments.
            contentText.knownLinkClickListener = DefaultMarkupLinkClickListener(
                    activity,
                    callbacks,
                    callbacks
            )
        }
    }

    internal inner class ButtonsBarViewHolder(buttonsBarView: View) : ViewHolder<HowToRepayButtonBar>(buttonsBarView) {
        val continueButton: Button = itemView.findViewById<Button>(R.id.continue_button)!!
        val secondaryButton: Button = itemView.findViewById<Button>(R.id.secondary_continue_button)!!

        init {
            // Both buttons get their listener at creation, and binding only decides which of them
            // is visible.
            continueButton.setOnClickListener { callbacks.onContinueClicked() }
            secondaryButton.setOnClickListener { callbacks.onSecondaryContinueClicked() }
        }
    }

    internal inner class TitleViewHolder(view: View) : ViewHolder<HowToRepayTitle>(view) {
        val titleText: TextView = itemView.findViewById<TextView>(R.id.title_text)!!
    }

    /**
     * These ids are what RecyclerView uses as view types, so they must stay distinct.
     */
    internal enum class ItemType (val id: Int) {
        TITLE(0),
        BUTTON(1),
        STEP(2),
        FOOTER(3)
    }
}
