/*
 * Inflates the header layout into this FrameLayout, configures it from XML attributes, and then
 * lets callers change the texts, the icon and the edit link at runtime. Each constructor binds the
 * views before applying attributes, because applyAttributes reads binding. If the logo attribute
 * is set, only the logo shows; otherwise the title, subtitle and an optional icon are filled in.
 */
package co.fentetia.atlas.userprofile.presentation.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import co.fentetia.atlas.userprofile.databinding.LayoutHeaderBinding
import co.fentetia.common.resources.R.styleable
import co.fentetia.view.extension.setVisible
import mx.com.tala.R

class HeaderView : FrameLayout {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        bindViews()
        applyAttributes(attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        bindViews()
        applyAttributes(attributeSet)
    }

    /**
     * Passes null attributes, so the header gets no logo, null texts and a hidden icon.
     */
    constructor(context: Context) : this(context, null)

    lateinit var binding: LayoutHeaderBinding
    /**
     * Property initialisers run before the constructor bodies, so this exists when applyAttributes
     * assigns it.
     */
    private val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // Sets the header view's own minimum height, not the params'
        minimumHeight = resources.getDimensionPixelOffset(R.dimen.header_height)
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        // The numbers given to getBoolean, getString and getResourceId are positions in
        // styleable.attrIds.
        val array = context.obtainStyledAttributes(attributeSet, styleable.attrIds)

        val logo = array.getBoolean(1, false)
        if (logo) {
            binding.headerLogo.setVisible(true)
            binding.headerTitle.setVisible(false)
            binding.headerSubTitle.setVisible(false)
            binding.headerIcon.setVisible(false)
            binding.layout.layoutParams = layoutParams
        } else {
            binding.headerIcon.apply {
                with(binding.headerTitle) {
                    text = array.getString(3)
                }
                with(binding.headerSubTitle) {
                    text = array.getString(2)
                }

                val resourceId = array.getResourceId(0, 0)
                // An absent icon attribute yields 0, so setVisible(false) hides the icon and no
                // image is set.
                val hasIcon = resourceId != 0
                setVisible(hasIcon)

                if (hasIcon) setImageResource(resourceId)
            }.also {
                binding.layout.layoutParams = layoutParams
            }
        }
        array.recycle()
    }

    fun setEditVisible(isVisible: Boolean) {
        binding.editTextview.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The underline flag is added even when hiding, and OR-ing it again leaves the flags
        // unchanged.
        binding.editTextview.paintFlags = binding.editTextview.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
    }

    fun setIcon(icon: Int) {
        binding.headerIcon.visibility = View.VISIBLE
            binding.headerIcon.setImageResource(icon)
    }

    fun setSubTitle(subTitle: String) { binding.headerSubTitle.text = subTitle }

    fun setThirdTitle(thirdTitle: String) {
        binding.headerThirdTitle.text = thirdTitle
        // Only this method makes the third title visible, and nothing here hides it again.
        binding.headerThirdTitle.visibility = View.VISIBLE
    }

    fun setTitle(titleId: Int) { binding.headerTitle.setText(titleId) }

    fun setTitle(title: String) { binding.headerTitle.text = title }

    private fun bindViews() {
        // The view is inflated without attaching so that addView can insert it, and binding then
        // wraps that same root.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_header, this, false)
        addView(view)
        binding = LayoutHeaderBinding.bind(view)
    }
}
