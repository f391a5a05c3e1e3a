/*
 * Hosts a full-size FragmentContainerView with the fixed id actionable_error_view_container, so
 * the actionable error fragment can be placed into this layout by that id.
 */
package co.fentetia.common.errorhandling.presentation.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentContainerView

import mx.com.tala.R

/**
 * Layout used to hold the actionable error fragment.
 */
class ActionableErrorContainer : FrameLayout {
    /**
     * Used when the container is created in code; it adds the same child as the XML constructor,
     * so both paths end up with an identical container.
     */
    constructor(context: Context) : super(context) {
        addView(
            FragmentContainerView(context).apply {
                id = R.id.actionable_error_view_container
            },
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Generates the two-argument overload that is used when inflating from XML. The third
     * argument, defStyleAttr, defaults to 0.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        addView(
            FragmentContainerView(context).apply {
                id = R.id.actionable_error_view_container
            },
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
