/*
 * Builds a card with a title, a description and an icon, styled from XML attributes. Construction
 * inflates the layout and copies each attribute into a nullable field. applyStyles then pushes
 * those fields into the views, applying the size and colors only when they are non-null. The
 * public setters skip applyStyles: they write to the views directly and store what the
 * optional-text helpers return.
 */
package co.fentetia.legacy.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StyleableAttrs
import co.fentetia.legacy.app.ViewIds
import co.fentetia.styling.attributes.getColorOrNull
import co.fentetia.styling.attributes.getDimensionOrNull
import co.fentetia.ui.extensions.setOptionalImageRes
import co.fentetia.ui.extensions.setOptionalText
import co.fentetia.ui.extensions.setOptionalTextRes

/**
 * Card with title, description text and image
 */
class LegacyTitleTextIconCardView(context: Context, attrs: AttributeSet?) :
	CardView(
		context,
		attrs
	) {
	/**
	 * Set String for text view for title
	 */
	private var title: String? = null

	/**
	 * Set String for text view for description text
	 */
	private var description: String? = null

	/**
	 * Set resource id for image view
	 */
	@DrawableRes private var iconResId: Int? = null

	/**
	 * Set size of title text
	 */
	private var textSize: Float? = null

	/**
	 * Set text color of title text
	 */
	@ColorInt private var titleColor: Int? = null

	/**
	 * Set text color of description text
	 */
	@ColorInt private var descriptionColor: Int? = null

	init {
		// Both later steps depend on this order: the views must exist before applyStyles looks
		// them up, and the fields must be filled before it reads them.
		LayoutInflater.from(context).inflate(LayoutIds.view_legacy_title_text_icon_card, this)
		readAttributes(context, attrs)
		applyStyles()
	}

	private fun applyStyles() {
		ViewIds.feature_name.let {
			findViewById<TextView>(it).setOptionalText(title)
		}
		ViewIds.feature_description.let {
			findViewById<TextView>(it).setOptionalText(description)
		}
		findViewById<ImageView>(ViewIds.feature_icon).setOptionalImageRes(iconResId)

		// A custom title size also rebuilds the typeface from the current one with NORMAL style.
		textSize?.let { textSize ->
			findViewById<TextView>(ViewIds.feature_name).apply {
				setTextSize(textSize)
				setTypeface(
					Typeface.create(
						typeface,
						Typeface.NORMAL
					), Typeface.NORMAL
				)
			}
		}
		titleColor?.let {
			findViewById<TextView>(ViewIds.feature_name).setTextColor(it)
		}
		descriptionColor?.let {
			findViewById<TextView>(ViewIds.feature_description).setTextColor(it)
		}
	}

	private fun readAttributes(context: Context, attrs: AttributeSet?) {
		context.obtainStyledAttributes(
			attrs,
			StyleableAttrs.LegacyTitleTextIconCardView
		).apply {
			title = getString(StyleableAttrs.LegacyTitleTextIconCardView_title)
			description = getString(StyleableAttrs.LegacyTitleTextIconCardView_description)
			// An absent icon attribute gives 0 here, not null.
			iconResId = getResourceId(StyleableAttrs.LegacyTitleTextIconCardView_icon, 0)
			// A null result from these helpers leaves the layout's default size or color in place,
			// because applyStyles skips null fields.
			textSize = getDimensionOrNull(
				context,
				this,
				StyleableAttrs.LegacyTitleTextIconCardView_titleTextSize
			)
			titleColor = getColorOrNull(StyleableAttrs.LegacyTitleTextIconCardView_titleTextColor)
			descriptionColor = getColorOrNull(StyleableAttrs.LegacyTitleTextIconCardView_descriptionTextColor)

			// The typed array is recycled only after every value has been copied out.
			recycle()
		}
	}

	fun setDescription(@StringRes descriptionResId: Int?) {
		description = findViewById<TextView>(ViewIds.feature_description).setOptionalTextRes(descriptionResId)
	}

	fun setIcon(@DrawableRes iconResId: Int?) {
		// Unlike the text setters, this one stores the argument itself before updating the view.
		this.iconResId = iconResId
		findViewById<ImageView>(ViewIds.feature_icon).setOptionalImageRes(this.iconResId)
	}

	fun setTitle(@StringRes titleResId: Int?) {
		title = findViewById<TextView>(ViewIds.feature_name).setOptionalTextRes(titleResId)
	}

	fun setDescription(description: String?) {
		this.description = findViewById<TextView>(ViewIds.feature_description).setOptionalText(description)
	}

	fun setTitle(titleText: String?) {
		this.title = findViewById<TextView>(ViewIds.feature_name).setOptionalText(titleText)
	}
}
