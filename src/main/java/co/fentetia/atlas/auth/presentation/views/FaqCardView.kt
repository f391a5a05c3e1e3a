package co.fentetia.atlas.auth.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.cardview.widget.CardView
import co.fentetia.atlas.adapters.FaqQuestionsAdapter
import co.fentetia.atlas.model.FaqItem
import co.fentetia.auth.R.styleable
import co.fentetia.auth.databinding.FaqCardViewBinding
import mx.com.tala.R

/**
 * A card view containing a list of expandable questions.
 */
class FaqCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {
    /** The title of this the card. */
    private val title: String?

    /** The resource ID of the typed array listing the questions. */
    private val questionsResId: Int

    /** The binding to this view layout. */
    private val binding: FaqCardViewBinding

    init {
        // Inflated without attaching so the layout's root is what gets added and bound. The
        // binding's root must be a list view because headers are added to it.
        val root = LayoutInflater.from(context).inflate(R.layout.faq_card_view, this, false)

        addView(root)
        binding = FaqCardViewBinding.bind(root)

        // The code reads index 0 as the questions array resource and index 1 as the title.
        context.obtainStyledAttributes(attrs, styleable.attributes).apply {
            title = getString(1)
            questionsResId = getResourceId(0, 0)

            // A card without a questions array cannot be built: inflating it throws
            // IllegalArgumentException.
            require(questionsResId != 0) {
                "XML attribute `faqCardView_questions` should be provided."
            }

            recycle()
        }

        // A null or empty title adds no header.
        if (!title.isNullOrEmpty()) {
            // The title is added as a header view of the list.
            val headerView = inflate(context, R.layout.faq_card_view_header, null /* root */)
            headerView.findViewById<TextView>(R.id.faq_title)!!.text = title
            // The header is added before the adapter is set further down. That order is what
            // ListView expects for header views.
            binding.root.addHeaderView(headerView)
        }

        // Populate the card's list. Each item is a string array (text, action id and further texts)
        // and is converted to a group in the expandable list view.
        val items: MutableList<FaqItem> = mutableListOf()
        with(FaqQuestionsAdapter()) {
            this.context = context
            with(context) {
                // Each entry of this typed array is the resource ID of a string array. One entry
                // becomes one question group.
                val questions = resources.obtainTypedArray(questionsResId)
                for (questionIndex in 0 until questions.length()) {
                    // An entry that is not a resource yields ID 0, and getStringArray then throws
                    // Resources.NotFoundException.
                    val item = resources.getStringArray(
                        questions.getResourceId(questionIndex, 0)
                    )

                    // Example: ["Q", "call", "A"] gives answer "A" and extra "". Index 1 has no
                    // fallback, so every array needs at least two entries.
                    val questionText = if (0 < item.size) item[0] else ""
                    val actionId = item[1]
                    val answerText = if (2 < item.size) item[2] else ""
                    val extraText = if (3 < item.size) item[3] else ""

                    items += FaqItem(
                        questionText,
                        FaqItem.Action.fromId(actionId),
                        answerText,
                        extraText
                    )
                }
                questions.recycle()
            }

            // Items are assigned before the adapter is attached to the list.
            this.items = items
            binding.secondFaqList.setAdapter(this)
        }

        // Makes sure only one group is expanded at a time.
        FaqItemExpandListener().also { listener ->
            binding.secondFaqList.run {
                // Both listeners are registered, but only expansion is acted on.
                setOnGroupExpandListener(listener)
                setOnGroupCollapseListener(listener)
            }
        }
    }

    /**
     * A listener to collapse the previously opened question when a new one is opened.
     */
    private inner class FaqItemExpandListener :
        ExpandableListView.OnGroupExpandListener,
        ExpandableListView.OnGroupCollapseListener {
        /** The index of the expanded FAQ item. */
        private var expandedGroup: Int = -1

        override fun onGroupExpand(groupPosition: Int) {
            // Example: group 2 open, group 5 expanded gives toCollapse 2 and expandedGroup 5. The
            // first expansion, or re-expanding the same group, collapses nothing.
            val toCollapse = if (groupPosition == expandedGroup || expandedGroup < 0) {
                -1
            } else {
                expandedGroup
            }

            // This is not cleared when the user collapses a group. A later expansion may then
            // collapse an already collapsed group, which changes nothing.
            expandedGroup = groupPosition

            if (toCollapse >= 0) binding.secondFaqList.collapseGroup(toCollapse)
        }

        /**
         * Collapses are ignored, so expandedGroup keeps the last expanded index.
         */
        override fun onGroupCollapse(groupPosition: Int) = Unit
    }
}
