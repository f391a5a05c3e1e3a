/*
 * A header view that inflates its layout into itself and switches between several modes: a
 * logo-only header, a header with a title, subtitle and optional icon taken from XML attributes,
 * and a status header with notification icons. The constructors must inflate before reading
 * attributes, because the attribute step writes into the bound views. Calling
 * showDiamondStatusIcon records status mode, and updateForNoTabs reads it later. updateForTabs and
 * updateForNoTabs then adjust the inner card's height and the bottom shadow.
 */
package co.fentetia.home.common.presentation.views

import databinding.KycItem

import ui.DimenRes2
import ui.LinearAdapterStyleable

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.fentetia.utilities.view.setOnClickListenerWithDebounce

import com.google.android.material.appbar.AppBarLayout

import extensions.setVisible

class HeaderView : FrameLayout {

	/**
	 * Set only by showDiamondStatusIcon and never cleared. updateForNoTabs reads it to choose
	 * between the status logo and the title texts.
	 */
	private var isTalaStatusEnabled: Boolean = false

	/**
	 * Pixel height from the header_height dimension, also applied as the view's minimum height.
	 */
	private var headerHeight = 0

	private lateinit var binding: KycItem
	lateinit var customLayoutParams: AppBarLayout.LayoutParams

	/**
	 * A single instance shared by both attribute paths and by updateForNoTabs: full width, with
	 * the height wrapping the content.
	 */
	private val defaultLayoutParams =
		FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

	/**
	 * Passes null attrs, so the defaults apply: no logo, null title and subtitle, and a hidden
	 * icon.
	 */
	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		headerHeight = resources.getDimensionPixelOffset(DimenRes2.header_height)
		minimumHeight = headerHeight
		// Inflation must come first, because applyAttributes touches the binding and would
		// otherwise hit an uninitialized lateinit.
		prepareLayout()
		applyAttributes(attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		headerHeight = resources.getDimensionPixelOffset(DimenRes2.header_height)
		minimumHeight = headerHeight
		prepareLayout()
		applyAttributes(attrs)
	}

	private fun applyAttributes(attrs: AttributeSet?) {
		// The typed array is recycled only after whichever branch runs has finished reading it.
		val typedArray = context.obtainStyledAttributes(attrs, LinearAdapterStyleable.HeaderView)

		typedArray.getBoolean(LinearAdapterStyleable.HeaderView_showLogo, false).let {
			if (it) {
				showLogo()
			} else {
				hideLogo(typedArray)
			}
		}

		typedArray.recycle()
	}

	private fun hideLogo(typedArray: TypedArray) {
		binding.headerTitle.text = typedArray.getString(LinearAdapterStyleable.HeaderView_title)
		binding.headerSubTitle.text = typedArray.getString(LinearAdapterStyleable.HeaderView_subTitle)

		// If the icon attribute is missing, the value is INVALID_RESOURCE_ID, so the icon is
		// hidden instead of loading resource 0.
		val iconResId = typedArray.getResourceId(LinearAdapterStyleable.HeaderView_icon, INVALID_RESOURCE_ID)
		val isSetIcon = iconResId != INVALID_RESOURCE_ID
		binding.headerIcon.setVisible(isSetIcon)
		if (isSetIcon) {
			binding.headerIcon.setImageResource(iconResId)
		}

		binding.internalHeaderCard.layoutParams = defaultLayoutParams
	}

	private fun prepareLayout() {
		// Attaches the inflated layout directly to this view.
		binding = KycItem.inflate(LayoutInflater.from(context), this, true)
	}

	private fun showLogo() {
		binding.headerLogo.setVisible(true)
		binding.headerTitle.setVisible(false)
		binding.headerSubTitle.setVisible(false)
		binding.headerIcon.setVisible(false)

		binding.internalHeaderCard.layoutParams = defaultLayoutParams
	}

	fun hideIcon() {
		binding.headerIcon.visibility = GONE
	}

	/**
	 * Unlike hideIcon, which uses GONE so the icon takes up no space.
	 */
	fun setIcon(@DrawableRes icon: Int) {
		binding.headerIcon.visibility = VISIBLE
		binding.headerIcon.setImageResource(icon)
	}

	fun setSubTitle(subTitle: String) {
		binding.headerSubTitle.text = subTitle
	}

	/**
	 * Makes the third title visible. No method here hides it again.
	 */
	fun setThirdTitle(thirdTitle: String) {
		binding.headerThirdTitle.text = thirdTitle
		binding.headerThirdTitle.visibility = VISIBLE
	}

	fun setTitle(@StringRes titleId: Int) {
		binding.headerTitle.setText(titleId)
	}

	fun setTitle(title: String) {
		binding.headerTitle.text = title
	}

	/**
	 * Replaces the logo, titles and icon with the status logo and diamond, and records status mode
	 * for updateForNoTabs.
	 */
	fun showDiamondStatusIcon(onClick: () -> Unit) {
		isTalaStatusEnabled = true
		binding.icStatusNotification.setVisible(true)
		binding.headerTalaLogoBlue.setVisible(true)
		binding.headerTalaDiamondStatus.setVisible(true)
		binding.headerLogo.setVisible(false)
		binding.headerTitle.setVisible(false)
		binding.headerSubTitle.setVisible(false)
		binding.headerIcon.setVisible(false)

		binding.icStatusNotification.setOnClickListenerWithDebounce(onClick)
	}

	fun showEngagementEngineIcon(onClick: () -> Unit) {
		binding.icEngagementNotification.setVisible(true)
		binding.icEngagementNotification.setOnClickListenerWithDebounce(onClick)
	}

	/**
	 * For example, after showDiamondStatusIcon the status logo and diamond stay visible and the
	 * titles stay hidden. Without it, the titles show and both status views are hidden.
	 */
	fun updateForNoTabs() {
		binding.headerTalaLogoBlue.setVisible(isTalaStatusEnabled)
		binding.headerTalaDiamondStatus.setVisible(isTalaStatusEnabled)
		binding.headerTitle.setVisible(!isTalaStatusEnabled)
		binding.headerSubTitle.setVisible(!isTalaStatusEnabled)
		binding.internalHeaderCard.layoutParams = defaultLayoutParams
		binding.headerBottomShadow.setVisible(true)
	}

	/**
	 * Shows the blue logo whether or not status mode is on, and changes only the card's height to
	 * wrap its content.
	 */
	fun updateForTabs() {
		binding.headerTalaLogoBlue.setVisible(true)
		binding.headerTitle.setVisible(false)
		binding.headerSubTitle.setVisible(false)

		(binding.internalHeaderCard.layoutParams as ViewGroup.LayoutParams).apply {
			height = ViewGroup.LayoutParams.WRAP_CONTENT
			// Reassigning the same params object makes the card pick up the height change.
			binding.internalHeaderCard.layoutParams = this
		}

		binding.headerBottomShadow.setVisible(false)
	}
}
