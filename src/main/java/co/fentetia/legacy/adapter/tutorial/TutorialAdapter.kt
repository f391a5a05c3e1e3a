/*
 * Shows a fixed list of tutorial items as four kinds of row: title, button bar, step and footer.
 * getItemViewType maps each item's class to a numeric type. RecyclerView passes that type to
 * onCreateViewHolder, which inflates the layout chosen by a subclass and wraps it in the matching
 * holder. onBindViewHolder works out the type again and casts both the holder and the item before
 * binding. Subclasses only pick the four layouts, and each layout must contain the view ids its
 * holder looks up. Taps on buttons, on the footer image and on footer links all go to the single
 * ClicksListener.
 */
package co.fentetia.legacy.adapter.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.markup.LinkNotProcessedListener
import co.fentetia.legacy.markup.LinkProcessedListener
import co.fentetia.legacy.markup.MarkupTextView
import co.fentetia.legacy.markup.TalaMarkupLinksProcessor
import co.fentetia.legacy.model.TutorialButtonBar
import co.fentetia.legacy.model.TutorialFooter
import co.fentetia.legacy.model.TutorialItem
import co.fentetia.legacy.model.TutorialStep
import co.fentetia.legacy.model.TutorialTitle
import co.fentetia.common.utilities.TextViewUtils

/**
 * The adapter never sends change notifications, so getItemCount and getItemViewType read the given
 * list as it stands at each call.
 */
abstract class TutorialAdapter(adapterItems: List<TutorialItem>, private val clicksListener: ClicksListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @VisibleForTesting
    private val items: List<TutorialItem>

    /**
     * Each of the four layouts must contain every view id its holder finds with !!, or creating
     * that holder throws a NullPointerException.
     */
    @get:LayoutRes
    abstract val stepLayoutId: Int

    @get:LayoutRes
    abstract val titleLayoutId: Int

    @get:LayoutRes
    abstract val footerLayoutId: Int

    @get:LayoutRes
    abstract val buttonLayoutId: Int

    init {
        this.items = adapterItems
    }

    /**
     * These ids are returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder, so they must stay distinct.
     */
    private enum class TutorialItemType private constructor(val id: Int) {

        TITLE(0),
        BUTTON(1),
        STEP(2),
        FOOTER(3);
    }

    /**
     * The checks run in order on the item's runtime class. A TutorialItem of any other subtype
     * throws NoWhenBranchMatchedException. For example, a TutorialStep at position 2 yields 2.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (item is TutorialTitle) {
            return TutorialItemType.TITLE.id
        } else if (item is TutorialButtonBar) {
            return TutorialItemType.BUTTON.id
        } else if (item is TutorialStep) {
            return TutorialItemType.STEP.id
        } else if (item is TutorialFooter) {
            return TutorialItemType.FOOTER.id
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The casts hold because RecyclerView only passes a holder created for the same view type. An
     * unrecognised item never gets here, since getItemViewType has already thrown, so no else
     * branch is needed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewType = getItemViewType(position)
        if (viewType == TutorialItemType.STEP.id) {
            (holder as StepViewHolder).bind(item as TutorialStep)
        } else if (viewType == TutorialItemType.BUTTON.id) {
            (holder as ButtonBarViewHolder).bind(item as TutorialButtonBar)
        } else if (viewType == TutorialItemType.TITLE.id) {
            (holder as TitleViewHolder).bind(item as TutorialTitle)
        } else if (viewType == TutorialItemType.FOOTER.id) {
            (holder as FooterViewHolder).bind(item as TutorialFooter)
        }
    }

    /**
     * viewType is a value from getItemViewType. Any other value throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TutorialItemType.TITLE.id) {
            viewHolder = createTitleViewHolder(parent)
        } else if (viewType == TutorialItemType.BUTTON.id) {
            viewHolder = createButtonBarViewHolder(parent)
        } else if (viewType == TutorialItemType.STEP.id) {
            viewHolder = createStepViewHolder(parent)
        } else if (viewType == TutorialItemType.FOOTER.id) {
            viewHolder = createFooterViewHolder(parent)
        } else {
            throw IllegalStateException("View type is not recognized")
        }
        return viewHolder

    }

    private fun createTitleViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflateView(viewGroup,  titleLayoutId)
        return TitleViewHolder(itemView)
    }

    private fun createButtonBarViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflateView(viewGroup,  buttonLayoutId)
        return ButtonBarViewHolder(itemView)
    }

    private fun createStepViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflateView(viewGroup,  stepLayoutId)
        return StepViewHolder(itemView)
    }

    private fun createFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflateView(viewGroup,  footerLayoutId)
        return FooterViewHolder(itemView)
    }

    /**
     * The parent is passed so its layout params apply, and attachToRoot is false because
     * RecyclerView adds the row itself.
     */
    private fun inflateView(viewGroup: ViewGroup, @LayoutRes layoutId: Int): View {
        return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * T is not used in the base class. It only ties each holder to the one item subtype its bind
     * takes.
     */
    abstract inner class TutorialItemViewHolder<T : TutorialItem> internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView)


    inner class StepViewHolder constructor(itemView: View) :
        TutorialItemViewHolder<TutorialStep>(itemView) {

        /**
         * All lookups run once per holder, when it is created, and are reused on every bind.
         */
        private val stepIdView: TextView = itemView.findViewById<TextView>(ViewIds.tutorial_step_id)!!
        private val imageView: ImageView = itemView.findViewById<ImageView>(ViewIds.tutorial_step_image)!!
        private val stepIdContainer: View = itemView.findViewById<View>(ViewIds.tutorial_step_id_container)!!
        private val titleView: TextView = itemView.findViewById<TextView>(ViewIds.tutorial_step_title)!!
        private val subTitleView: TextView = itemView.findViewById<TextView>(ViewIds.tutorial_step_subtitle)!!
        private val descriptionView: TextView = itemView.findViewById<TextView>(ViewIds.tutorial_step_description)!!
        private val bottomImageView: ImageView = itemView.findViewById<ImageView>(ViewIds.tutorial_step_bottom_image)!!
        private val bottomTextView: TextView = itemView.findViewById<TextView>(ViewIds.tutorial_step_bottom_text)!!

        /**
         * Holders are recycled, so each optional view has its visibility set on both paths.
         * Otherwise a step without a subtitle could show the subtitle left over from an earlier
         * step.
         */
        fun bind(item: TutorialStep) {

            titleView.setText(item.stepTitle)
            if (item.stepSubTitle != null) {
                subTitleView.visibility = View.VISIBLE
                subTitleView.text = item.stepSubTitle
            } else {
                subTitleView.visibility = View.GONE
            }
            TextViewUtils.setText(descriptionView, item.descriptionText)

            imageView.setImageResource(item.imageId)
            // The tag holds the same resource id as the image, so it can be read back from the
            // view.
            imageView.tag = item.imageId

            val stepIdText = item.stepIdText
            // With empty id text, the container becomes INVISIBLE rather than GONE, so it keeps
            // its space while the id view is removed.
            if (stepIdText.length == 0) {
                stepIdView.visibility = View.GONE
                stepIdContainer.visibility = View.INVISIBLE
            } else {
                stepIdView.text = stepIdText
                stepIdView.visibility = View.VISIBLE
                stepIdContainer.visibility = View.VISIBLE
            }
            // A resource id of 0 means none. For example, descriptionBottomId 0 hides the bottom
            // text instead of calling setText with it.
            if (item.descriptionBottomId == 0) {
                bottomTextView.visibility = View.GONE
            } else {
                bottomTextView.setText(item.descriptionBottomId)
                bottomTextView.visibility = View.VISIBLE
            }
            if (item.imageBottomId == 0) {
                bottomImageView.visibility = View.GONE
            } else {
                bottomImageView.setImageResource(item.imageBottomId)
                bottomImageView.tag = item.imageBottomId
                bottomImageView.visibility = View.VISIBLE
            }

        }
    }

    inner class TitleViewHolder(itemView: View) :
        TutorialItemViewHolder<TutorialTitle>(itemView) {

        private val titleView: TextView = itemView.findViewById<TextView>(ViewIds.tutorial_title)!!

        fun bind(item: TutorialTitle) {
            titleView.setText(item.title)
        }
    }

    inner class ButtonBarViewHolder constructor(itemView: View) :
        TutorialItemViewHolder<TutorialButtonBar>(itemView) {

        private val primaryButton: Button = itemView.findViewById<Button>(ViewIds.primary_button)!!
        private val secondaryButton: Button = itemView.findViewById<Button>(ViewIds.secondary_main_button)!!
        private val backupButton: Button = itemView.findViewById<Button>(ViewIds.secondary_backup_button)!!

        /**
         * Listeners are set once here rather than in bind, because they do not depend on the item.
         * Each one forwards to the adapter's clicksListener.
         */
        init {
            primaryButton.setOnClickListener { onPrimaryButtonClick(this@TutorialAdapter, it) }
            secondaryButton.setOnClickListener { onSecondaryButtonClick(this@TutorialAdapter, it) }
            backupButton.setOnClickListener { onBackupButtonClick(this@TutorialAdapter, it) }
        }

        private fun onPrimaryButtonClick(tutorialAdapter: TutorialAdapter, view: View) {
            tutorialAdapter.clicksListener.onPrimaryButtonClick()
        }

        private fun onSecondaryButtonClick(tutorialAdapter: TutorialAdapter, view: View) {
            tutorialAdapter.clicksListener.onSecondaryButtonClick()
        }

        private fun onBackupButtonClick(tutorialAdapter: TutorialAdapter, view: View) {
            tutorialAdapter.clicksListener.onBackupButtonClick()
        }

        /**
         * A button shows only when its flag is true and its text is non-null. A flag of true with
         * null text still hides the button.
         */
        fun bind(item: TutorialButtonBar) {
            if (item.primaryButtonIsVisible && item.primaryButtonText != null) {
                primaryButton.visibility = View.VISIBLE
                primaryButton.setText(item.primaryButtonText)
            } else {
                primaryButton.visibility = View.GONE
            }

            if (item.secondaryMainButtonIsVisible && item.secondaryMainButtonText != null) {
                secondaryButton.visibility = View.VISIBLE
                secondaryButton.setText(item.secondaryMainButtonText)
            } else {
                secondaryButton.visibility = View.GONE
            }

            if (item.secondaryBackupButtonIsVisible && item.secondaryBackupButtonText != null) {
                backupButton.visibility = View.VISIBLE
                backupButton.setText(item.secondaryBackupButtonText)
            } else {
                backupButton.visibility = View.GONE
            }
        }
    }

    /**
     * Binds footer text that can contain links, plus two optional images.
     */
    inner class FooterViewHolder(itemView: View): TutorialItemViewHolder<TutorialFooter>(itemView){

        private val textView: MarkupTextView = itemView.findViewById<MarkupTextView>(ViewIds.footer_text)!!
        private val leftImageView: ImageView = itemView.findViewById<ImageView>(ViewIds.left_image)!!
        private val rightImageView: ImageView = itemView.findViewById<ImageView>(ViewIds.right_image)!!

        init {
            // Only the right image gets a click listener; the left image has none.
            rightImageView.setOnClickListener { onImageClick(this@TutorialAdapter, it) }
            // clicksListener is passed twice because ClicksListener extends both
            // LinkProcessedListener and LinkNotProcessedListener.
            textView.setLinkClickListener(
                TalaMarkupLinksProcessor.createWithListeners(
                    itemView.context,
                    clicksListener,
                    clicksListener
                )
            )
        }

        private fun onImageClick(tutorialAdapter: TutorialAdapter, view: View) {
            tutorialAdapter.clicksListener.onFooterImageClick()
        }

        fun bind(item: TutorialFooter) {
            // textId is passed to setText as a resource id, not as literal text.
            textView.setText(item.textId)
            // As with step rows, an image id of 0 hides that image, and a non-zero id loads it and
            // shows it again.
            if (item.leftImageId != 0) {
                leftImageView.setImageResource(item.leftImageId)
                leftImageView.visibility = View.VISIBLE
            } else {
                leftImageView.visibility = View.GONE
            }
            if (item.rightImageId != 0) {
                rightImageView.setImageResource(item.rightImageId)
                rightImageView.visibility = View.VISIBLE
            } else {
                rightImageView.visibility = View.GONE
            }
        }
    }

    /**
     * One object receives the three button taps, the footer image tap, and the link outcomes
     * through the two inherited interfaces.
     */
    interface ClicksListener: LinkProcessedListener, LinkNotProcessedListener {

        fun onPrimaryButtonClick()

        fun onSecondaryButtonClick()

        fun onBackupButtonClick()

        fun onFooterImageClick()
    }
}
