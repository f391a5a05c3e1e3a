/*
 * A CardView that inflates a title, description and image layout into itself. It reads those three
 * values from XML attributes when it is built and hides each child whose value is missing. In
 * init, readAttributes must run before bindViews, because bindViews only reads the fields that
 * readAttributes fills.
 */
package co.fentetia.atlas.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import co.fentetia.atlas.android.core.markup.MarkupTextView
import databinding.TitleTextImageCardBinding
import extensions.setImageResIdOrGone
import extensions.setTextOrGone
import resources.Styleable

class TitleTextImageCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private var title: String? = null
    private var description: String? = null
    private var imageResId: Int? = null
    private val binding = TitleTextImageCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        readAttributes(context, attrs)
        bindViews()
    }

    private fun bindViews() {
        binding.featureTitle.setTextOrGone(title)
        binding.featureDescription.setTextOrGone(description)
        binding.featureImage.setImageResIdOrGone(imageResId)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, Styleable.TitleTextImageCardView).apply {
            title = getString(Styleable.TitleTextImageCardView_title)
            description = getString(Styleable.TitleTextImageCardView_description)
            // A missing attribute yields the default 0, not null, so imageResId is never null
            // after this line.
            imageResId = getResourceId(Styleable.TitleTextImageCardView_imageResId, 0)
            // The TypedArray is released only after all three values have been copied into fields.
            recycle()
        }
    }

    /**
     * Exposes the description view so callers can change it after construction, since the card has
     * no setter for it.
     */
    fun getDescription(): MarkupTextView {
        return binding.featureDescription
    }
}
