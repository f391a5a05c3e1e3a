/*
 * A Toolbar that inflates its own layout, holding an inner Toolbar and a linear progress
 * indicator, and routes title, subtitle, navigation, menu and visibility calls to those children.
 * The init block first inflates and attaches the layout, then builds the binding by looking up
 * both children, clears the content insets, and finally applies the XML attributes. setAttributes
 * reads the binding, so that order is required.
 */
package co.fentetia.views.widget.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.views.databinding.ProgressiveToolbarBinding
import co.fentetia.common.views.R.styleable
import co.fentetia.view.extension.setInvisible
import co.fentetia.view.extension.setVisible
import com.google.android.material.progressindicator.LinearProgressIndicator
import mx.com.tala.R
import to.ViewLookup

class ProgressiveToolbar constructor(
    context: Context,
    attrs: AttributeSet?,
) : Toolbar(context, attrs) {

    /**
     * Assigned once in init, and every delegating method below reads it.
     */
    private val binding: ProgressiveToolbarBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.progressive_toolbar, this, false)
        addView(view)
        // Looks up the required child views; a missing one fails with its resource name
        binding = run {
            val layout = view as ConstraintLayout
            // missingId holds the id being looked up, so the error names the first child not
            // found. It moves to the progress bar only after the toolbar is found.
            var missingId = R.id.toolbar
            val toolbar = ViewLookup.findChildViewById(R.id.toolbar, view) as Toolbar?
            if (toolbar != null) {
                missingId = R.id.toolbar_progress_bar
                val progressBar =
                    ViewLookup.findChildViewById(R.id.toolbar_progress_bar, view) as LinearProgressIndicator?
                if (progressBar != null) {
                    // The root layout is passed twice because it is both the binding root and the
                    // toolbarContainer used by setVisibility.
                    return@run ProgressiveToolbarBinding(layout, layout, toolbar, progressBar)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Removes the outer toolbar's start and end content insets, which would otherwise offset
        // the added layout.
        setContentInsetsAbsolute(0, 0)

        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleable.ProgressiveToolbar)
            try {
                // Defaults when an attribute is absent: no title or subtitle, both children
                // visible, maximum 100 and progress 0.
                val title = typedArray.getString(5)
                val subtitle = typedArray.getString(4)
                val toolbarVisible =
                    typedArray.getBoolean(0, true)
                val progressVisible =
                    typedArray.getBoolean(3, true)
                val progressMax = typedArray.getInt(2, 100)
                val progressValue = typedArray.getInt(1, 0)

                binding.toolbar.apply {
                    setTitle(title)
                    setSubtitle(subtitle)
                    setVisible(toolbarVisible)
                }
                binding.toolbarProgressBar.apply {
                    setProgress(progressValue)
                    setMax(progressMax)
                    setVisible(progressVisible)
                }
            } finally {
                // Recycled in finally, so the typed array is released even if reading or applying
                // a value throws.
                typedArray.recycle()
            }
        }
    }

    override fun inflateMenu(resId: Int) {
        binding.toolbar.inflateMenu(resId)
    }

    fun setMaxProgress(current: Int) {
        binding.toolbarProgressBar.setMax(current)
    }

    override fun setNavigationIcon(icon: Drawable?) {
        // Returns Unit from the inner toolbar's call.
        return binding.toolbar.setNavigationIcon(icon)
    }

    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        binding.toolbar.setNavigationOnClickListener(listener)
    }

    override fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?) {
        binding.toolbar.setOnMenuItemClickListener(listener)
    }

    fun setProgress(current: Int) {
        binding.toolbarProgressBar.setProgress(current)
    }

    fun setProgressVisibleOrGone(visible: Boolean) {
        binding.toolbarProgressBar.setVisible(visible)
    }

    override fun setSubtitle(resId: Int) {
        binding.toolbar.setSubtitle(resId)
    }

    override fun setTitle(resId: Int) {
        binding.toolbar.setTitle(resId)
    }

    fun setToolBarVisibleOrGone(visible: Boolean) {
        binding.toolbar.setVisible(visible)
    }

    fun setToolBarVisibleOrInvisible(visible: Boolean) {
        binding.toolbar.setInvisible(visible)
    }

    /**
     * The same value goes to the inner container and to this view.
     */
    override fun setVisibility(visibility: Int) {
        binding.toolbarContainer.setVisibility(visibility)
        super.setVisibility(visibility)
    }

    override fun setNavigationIcon(resId: Int) {
        binding.toolbar.setNavigationIcon(resId)
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        binding.toolbar.setSubtitle(subtitle)
    }

    override fun setTitle(title: CharSequence?) {
        binding.toolbar.setTitle(title)
    }
}
