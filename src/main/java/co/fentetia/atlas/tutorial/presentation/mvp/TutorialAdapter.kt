/*
 * Shows a tutorial as a RecyclerView list with four kinds of rows: title, step, button bar and
 * footer. getItemViewType maps each item's subtype to an enum id, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder uses the same id to cast the holder and item
 * back. Holders look up their views once at creation and attach their click listeners then, so
 * binding only sets text, images, visibility and margins. The generic listener must implement both
 * link listener interfaces, and it receives the footer's markup link clicks.
 */
package co.fentetia.atlas.tutorial.presentation.mvp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.android.core.markup.KnownLinkClickListener
import co.fentetia.atlas.android.core.markup.MarkupTextView
import co.fentetia.atlas.android.core.markup.TalaMarkupLinksProcessor
import co.fentetia.atlas.android.core.markup.UnknownLinkClickListener
import co.fentetia.atlas.tutorial.presentation.model.TutorialButtonBar
import co.fentetia.atlas.tutorial.presentation.model.TutorialFooter
import co.fentetia.atlas.tutorial.presentation.model.TutorialItem
import co.fentetia.atlas.tutorial.presentation.model.TutorialStep
import co.fentetia.atlas.tutorial.presentation.model.TutorialTitle
import co.fentetia.view.extension.setTextResOrHide
import co.fentetia.view.extension.setTextOrHide
import mx.com.tala.R

// The listener handles both known and unknown links of the footer text.
class TutorialAdapter<L>(
    val adapterItems: List<TutorialItem>,
    val listener: L,
    val tutorialActivity: TutorialActivity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
        where L : KnownLinkClickListener, L : UnknownLinkClickListener {

    /**
     * These ids are the view-type values shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder. Each must stay distinct, or a holder would be cast to the wrong class when
     * it is bound.
     */
    enum class TutorialItemType(val id: Int) {
        TITLE(0),
        BUTTON(1),
        STEP(2),
        FOOTER(3)
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself. Passing the
         * parent still lets the layout's params be resolved against it.
         */
        fun inflateView(viewGroup: ViewGroup, id: Int): View {
            val inflater = LayoutInflater.from(viewGroup.context)
            return inflater.inflate(id, viewGroup, false)
        }
    }

    /**
     * The holder is inner so each one can reach the adapter's listener. The type parameter only
     * ties a holder to its item kind and is not used during binding.
     */
    abstract inner class ViewHolder<T : TutorialItem>(view: View) : RecyclerView.ViewHolder(view)

    inner class TitleViewHolder(view: View) : ViewHolder<TutorialTitle>(view) {
        val titleText: TextView = itemView.findViewById<TextView>(R.id.title_text)!!
    }

    inner class StepViewHolder(view: View) : ViewHolder<TutorialStep>(view) {
        /**
         * The !! lookups make a layout that lacks these ids fail when the holder is created,
         * rather than later when it is bound.
         */
        val stepNumber: TextView = itemView.findViewById<TextView>(R.id.education_step)!!
        val stepImage: ImageView = itemView.findViewById<ImageView>(R.id.education_step_image)!!
        val stepLine: View = itemView.findViewById<View>(R.id.education_step_line)!!
        val stepTitle: TextView = itemView.findViewById<TextView>(R.id.education_step_title)!!
        val stepSubtitle: TextView = itemView.findViewById<TextView>(R.id.education_step_subtitle)!!
        val stepDescription: TextView = itemView.findViewById<TextView>(R.id.education_step_description)!!
        val stepBottomImage: ImageView = itemView.findViewById<ImageView>(R.id.education_step_bottom_image)!!
        val stepBottomDescription: TextView =
            itemView.findViewById<TextView>(R.id.education_step_bottom_description)!!
    }

    inner class ButtonsBarViewHolder(view: View) :
        ViewHolder<TutorialButtonBar>(view) {

        val continueButton: Button = itemView.findViewById<Button>(R.id.continue_button)!!
        val secondaryContinueButton: Button = itemView.findViewById<Button>(R.id.secondary_continue_button)!!

        /**
         * The listeners are set once per holder, not on each bind. Each gets the adapter and a
         * fixed index: 0 for the primary button and 1 for the secondary.
         */
        init {
            continueButton.setOnClickListener(TutorialClickListener(this@TutorialAdapter, 0))
            secondaryContinueButton.setOnClickListener(TutorialClickListener(this@TutorialAdapter, 1))
        }
    }

    inner class FooterViewHolder(view: View) : ViewHolder<TutorialFooter>(view) {

        val contentText: MarkupTextView = itemView.findViewById<MarkupTextView>(R.id.content_text)!!
        val leftImage: ImageView = itemView.findViewById<ImageView>(R.id.left_image)!!
        val rightImage: ImageView = itemView.findViewById<ImageView>(R.id.right_image)!!

        init {
            // The right image gets index 2 in the same numbering as the button bar's 0 and 1.
            rightImage.setOnClickListener(TutorialClickListener(this@TutorialAdapter, 2))

            // The method references combine the listener's two callbacks into one processor-made
            // listener for the markup text.
            val linkClickListener = TalaMarkupLinksProcessor.createLinkClickListener(
                listener::onLinkClick,
                listener::onUnknownSpanClick
            )

            contentText.knownLinkClickListener = linkClickListener
        }
    }

    override fun getItemCount() = adapterItems.size

    override fun getItemViewType(position: Int): Int {
        val itemTutorial = adapterItems[position]
        // This when has no else, so it compiles only because every TutorialItem subtype is
        // covered. A new subtype needs a branch here and in both switches below.
        return when (itemTutorial) {
            is TutorialTitle -> TutorialItemType.TITLE.id
            is TutorialButtonBar -> TutorialItemType.BUTTON.id
            is TutorialStep -> TutorialItemType.STEP.id
            is TutorialFooter -> TutorialItemType.FOOTER.id
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = adapterItems[position]
        // The type is recomputed from the item rather than read from the holder. It matches
        // because RecyclerView created this holder for the type at the same position.
        val viewHolderId = getItemViewType(position)
        when (viewHolderId) {
            TutorialItemType.STEP.id -> {
                val viewHolder = holder as TutorialAdapter<*>.StepViewHolder
                val step = viewModel as TutorialStep

                val stepIdText = step.stepIdText
                val stepLine = viewHolder.stepLine
                val stepNumberTextView = viewHolder.stepNumber

                // An empty step id hides the number and makes the connecting line INVISIBLE, which
                // keeps its space, unlike GONE. For example, stepIdText "" gives a GONE number and
                // an INVISIBLE line.
                if (stepIdText.isEmpty()) {
                    stepNumberTextView.visibility = View.GONE
                    stepLine.visibility = View.INVISIBLE
                } else {
                    stepNumberTextView.text = stepIdText
                    stepNumberTextView.visibility = View.VISIBLE
                    stepLine.visibility = View.VISIBLE
                }

                val stepTitleId = step.stepTitleId
                // A zero id means no title resource, and the title text is then cleared.
                if (stepTitleId != 0) {
                    viewHolder.stepTitle.setText(stepTitleId)
                } else {
                    viewHolder.stepTitle.text = null
                }

                viewHolder.stepSubtitle.setTextOrHide(step.stepSubTitle)

                viewHolder.stepDescription.text = step.descriptionText

                val imageId = step.imageId
                val imageView = viewHolder.stepImage
                // The resource id is also stored as the view tag, so the image shown can be read
                // back from the view.
                imageView.setImageResource(imageId)
                imageView.tag = imageId

                viewHolder.stepBottomDescription.setTextResOrHide(step.descriptionBottomId)

                val imageBottomId = step.imageBottomId
                val imageBottomView = viewHolder.stepBottomImage
                // Zero means there is no bottom image, so the view is hidden and its earlier image
                // and tag are left as they were.
                if (imageBottomId == 0) {
                    imageBottomView.visibility = View.GONE
                } else {
                    imageBottomView.setImageResource(imageBottomId)
                    imageBottomView.tag = imageBottomId
                    imageBottomView.visibility = View.VISIBLE
                }
            }
            TutorialItemType.BUTTON.id -> {
                val viewHolder = holder as TutorialAdapter<*>.ButtonsBarViewHolder
                val buttonBar = viewModel as TutorialButtonBar
                val primaryButton = viewHolder.continueButton
                val secondaryButton = viewHolder.secondaryContinueButton

                // secondaryButton decides which button shows. True shows the secondary button with
                // the text and hides the primary; false does the reverse.
                val mainButton = if (buttonBar.secondaryButton) secondaryButton else primaryButton
                val pauseButton = if (!buttonBar.secondaryButton) secondaryButton else primaryButton

                // Visibility is reset to VISIBLE first because holders are recycled. hideButton
                // can then still hide the chosen button after its text is set.
                mainButton.visibility = View.VISIBLE
                pauseButton.visibility = View.GONE
                mainButton.setText(buttonBar.buttonText)
                if (buttonBar.hideButton) {
                    mainButton.visibility = View.GONE
                }

                // The cast requires the button's parent to be a LinearLayout; with any other
                // parent, binding throws a ClassCastException.
                val params = mainButton.layoutParams as LinearLayout.LayoutParams
                if (buttonBar.noBottomMargin) {
                    params.bottomMargin = 0
                }

                if (buttonBar.noTopMargin) {
                    params.topMargin = 0
                }
            }
            TutorialItemType.TITLE.id -> {
                val viewHolder = holder as TutorialAdapter<*>.TitleViewHolder
                val title = viewModel as TutorialTitle
                viewHolder.titleText.setText(title.title)
            }
            TutorialItemType.FOOTER.id -> {
                val viewHolder = holder as TutorialAdapter<*>.FooterViewHolder
                val footerTutorial = viewModel as TutorialFooter

                val rightImage = viewHolder.rightImage
                val leftImage = viewHolder.leftImage
                // textId is set as a string resource on the markup view, whose link listener was
                // attached once when the holder was created.
                viewHolder.contentText.setText(footerTutorial.textId)

                val imageId = footerTutorial.leftImageId
                // A zero id hides the image, so a recycled holder keeps none of its last footer's.
                if (imageId != 0) {
                    leftImage.setImageResource(imageId)
                    leftImage.visibility = View.VISIBLE
                } else {
                    leftImage.visibility = View.GONE
                }

                val imageId2 = footerTutorial.rightImageId
                // The right image follows the same rule, where zero hides it. While it is GONE,
                // the click listener set at creation cannot receive taps.
                if (imageId2 != 0) {
                    rightImage.setImageResource(imageId2)
                    rightImage.visibility = View.VISIBLE
                } else {
                    rightImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType, so each branch matches one enum id, and any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TutorialItemType.TITLE.id -> {
                val titleView = inflateView(parent, R.layout.tutorial_title_item)
                TitleViewHolder(titleView)
            }
            TutorialItemType.BUTTON.id -> {
                val buttonsBarView = inflateView(parent, R.layout.tutorial_button_bar_item)
                ButtonsBarViewHolder(buttonsBarView)
            }
            TutorialItemType.STEP.id -> {
                val educationStepView = inflateView(parent, R.layout.tutorial_step_item)
                StepViewHolder(educationStepView)
            }
            TutorialItemType.FOOTER.id -> {
                val educationFooterView = inflateView(parent, R.layout.tutorial_footer_item)
                FooterViewHolder(educationFooterView)
            }
            else -> {
                throw IllegalStateException("View type is not recognized")
            }
        }
    }
}
