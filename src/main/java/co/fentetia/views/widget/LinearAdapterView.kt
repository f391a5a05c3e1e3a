/*
 * Lays out every item a small adapter supplies as a child of this LinearLayout, with no view
 * recycling. setListAdapter stores the adapter and at once removes and rebuilds all children. A
 * divider color read from XML attributes decides whether a one-dp divider view, inset 16 dp on
 * each side, precedes each item.
 */
package co.fentetia.views.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import viewutils.ActivityUtils
import dimens.DimenUtil
import resources.LinearAdapterStyleable

class LinearAdapterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    interface Adapter {
        fun getItemCount(): Int
        fun getView(parent: ViewGroup, position: Int): View
    }

    /**
     * Assigned only in setListAdapter, which is the only caller of rebuildViews, so it is always
     * set before it is read.
     */
    private lateinit var _listAdapter: Adapter

    // Color.WHITE means no divider is drawn between items
    @ColorInt private var dividerColor: Int = Color.WHITE

    init {
        // Built in code with no attrs, the view keeps white and draws no dividers. The TypedArray
        // is recycled inside let once the color has been read.
        val values = if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, LinearAdapterStyleable.LinearAdapterView)
            typedArray.getColor(LinearAdapterStyleable.LinearAdapterView_dividerColor, Color.WHITE).let {
                typedArray.recycle()
                return@let it
            }
        } else Color.WHITE

        dividerColor = values
    }

    private fun createDivider(): View {
        return View(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                DimenUtil.dpToPx(resources, 1)
            )
            val dividerLeftRight = DimenUtil.dpToPx(resources, 16)

            setBackgroundColor(dividerColor)

            ActivityUtils.setMargins(
                this,
                dividerLeftRight,
                0,
                dividerLeftRight,
                0
            )
        }
    }

    private fun rebuildViews() {
        removeAllViews()
        repeat(_listAdapter.getItemCount()) {
            // With a non-white color a divider goes before every item, the first one included, so
            // three items give six children.
            if (dividerColor != Color.WHITE) addView(createDivider())
            addView(_listAdapter.getView(this, it))
        }
    }

    fun setListAdapter(adapter: Adapter) {
        this._listAdapter = adapter
        rebuildViews()
    }
}
