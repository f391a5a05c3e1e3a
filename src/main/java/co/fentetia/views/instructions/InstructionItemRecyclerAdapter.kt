/*
 * Binds a fixed list of Instruction items to rows inflated from instruction_item. Each row shows
 * an optional picture, an optional title and a markup text whose link clicks go to the single
 * listener given to the adapter. The withLeadingMargin flag controls both the title's hanging
 * indent and the text's start margin. Every view state is set again on each bind, so recycled rows
 * keep nothing from the rows they showed before.
 */
package co.fentetia.views.instructions

import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.view.extension.resolveThemeResourceId
import co.fentetia.view.extension.setImageResourceOrHide
import co.fentetia.view.extension.setMargins
import co.fentetia.view.extension.setTextResOrHide
import co.fentetia.views.markup.GenericMarkupTextView
import co.fentetia.views.markup.Markup
import mx.com.tala.R

internal class InstructionItemRecyclerAdapter(
    private val items: List<Instruction>,
    private val linkClickListener: Markup.SpanClicksListener
) : RecyclerView.Adapter<InstructionItemRecyclerAdapter.ViewHolder>() {

    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * row.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int
    ) = with(viewHolder) {
        val instruction = items[position]

        // The content description is the row index, e.g. "0" for the first row.
        itemView.contentDescription = position.toString()

        instructionImage.setImageResourceOrHide(instruction.pictureResId)

        instructionTitle.run {
            if (instruction.titleResId == null) {
                visibility = View.GONE
            } else {
                if (instruction.withLeadingMargin) {
                    val title = context.getString(instruction.titleResId)
                    val marginAround = context.resources.getDimensionPixelSize(R.dimen.padding_three)
                    // LeadingMarginSpan.Standard(0, marginAround) leaves the first line flush and
                    // indents the wrapped lines by padding_three.
                    val span = SpannableString(title).apply {
                        setSpan(
                            LeadingMarginSpan.Standard(0, marginAround),
                            0,
                            title.length,
                            0
                        )
                    }
                    text = span
                    // Set explicitly because a recycled row may have been GONE for an earlier item
                    // without a title.
                    visibility = View.VISIBLE
                } else {
                    setTextResOrHide(instruction.titleResId)
                }
            }
        }

        text.run {
            // A non-empty literal text takes precedence and is shown directly. The flag is true
            // when the text is null or empty, and then the view falls back to instructionResId
            // through setTextResOrHide.
            val instructionTextNullOrEmpty = instruction.instructionText
                ?.takeIf { it.isNotEmpty() }
                ?.also {
                    text = it
                    visibility = View.VISIBLE
                } == null
            if (instructionTextNullOrEmpty) {
                setTextResOrHide(instruction.instructionResId)
            }
        }

        // The theme attribute resolves to a dimension resource id, which is turned into pixels
        // below; without the margin flag the zero dimension is used, which also clears a margin
        // left by a recycled row.
        val textStart = if (instruction.withLeadingMargin) {
            text.resolveThemeResourceId(R.attr.Common_PaymentInstructions_InstructionsCard_Item_Text_MarginStart)
        } else {
            R.dimen.common_resources_zero
        }

        text.setMargins(
            leftMargin = text.context.resources.getDimensionPixelSize(textStart)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return layoutInflater.inflate(R.layout.instruction_item, parent, false)
            .let(::ViewHolder)
    }

    inner class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The !! makes holder creation fail at once if the layout lacks one of these ids.
         */
        val instructionImage = view.findViewById<ImageView>(R.id.instruction_image)!!

        val instructionTitle = view.findViewById<TextView>(R.id.instruction_title)!!

        /**
         * The link listener is set once per holder instead of on every bind.
         */
        val text = view.findViewById<GenericMarkupTextView>(R.id.instruction_text)!!
            .apply { setLinkClickListener(linkClickListener) }
    }
}
