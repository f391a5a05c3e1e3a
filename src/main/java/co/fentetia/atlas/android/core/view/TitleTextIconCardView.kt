/*
 * Card view that inflates a feature card layout and fills its name, description and icon once,
 * from XML attributes read in the constructor. Each value goes through a set-or-hide extension, so
 * missing values are handed on as null or 0. The properties are read-only, so the card's content
 * cannot be changed after construction through this class.
 */
package co.fentetia.atlas.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import co.fentetia.android_core.R.styleable
import co.fentetia.android_core.databinding.FeatureCardViewBinding
import co.fentetia.view.extension.setImageResourceOrHide
import co.fentetia.view.extension.setTextOrHide
import mx.com.tala.R

class TitleTextIconCardView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.cardview.widget.CardView(context, attrs) {

    val title: String?
    val description: String?
    val iconResId: Int?


    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.feature_card_view, this, false)
        addView(layout)

        val binding= FeatureCardViewBinding.bind(layout)

        // Without attributes every read below yields null or 0.
        val attributesArray = context.obtainStyledAttributes(attrs, styleable.TitleTextIconCardView)
        this.title = attributesArray.getString(2)
        this.description = attributesArray.getString(1)
        // An absent attribute gives 0, not null, so iconResId is never null despite its type.
        this.iconResId = attributesArray.getResourceId(0, 0)
        attributesArray.recycle()

        binding.featureName.setTextOrHide(title)
        binding.featureDescription.setTextOrHide(description)
        binding.featureIcon.setImageResourceOrHide(iconResId)
    }

}
