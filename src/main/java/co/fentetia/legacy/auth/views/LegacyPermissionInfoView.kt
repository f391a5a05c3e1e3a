/*
 * A data-bound view that shows a permission's title, description and icon, filled from XML
 * attributes. On construction the layout is inflated and attached, and the observable state object
 * is bound to it. The styleable attributes are then copied into that state, and the binding pushes
 * them to the layout. Nothing else here writes the state, so the content is set once per view.
 */
package co.fentetia.legacy.auth.views

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StyleableAttrs
import co.fentetia.legacy.app.databinding.ViewLegacyPermissionInfoBinding

class LegacyPermissionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Observable fields read by the layout binding; setting one updates the bound views.
     */
    class PermissionInfoState {
        val title = ObservableField<String>()
        val description = ObservableField<String>()
        val icon = ObservableField<Drawable>()
    }

    private val binding = DataBindingUtil.inflate<ViewLegacyPermissionInfoBinding>(
        LayoutInflater.from(context),
        LayoutIds.view_legacy_permission_info,
        this,
        true
    )

    private val state = PermissionInfoState()

    init {
        bindState()
        applyAttributes(attrs)
    }

    private fun bindState() {
        binding.setState(state)
    }

    @SuppressLint("Recycle")
    private fun applyAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.LegacyPermissionInfoView)
        try {
            state.title.set(attributes.getString(StyleableAttrs.LegacyPermissionInfoView_title))
            state.description.set(attributes.getString(StyleableAttrs.LegacyPermissionInfoView_description))
            // A resource id of 0 means the icon attribute is absent, so the icon becomes null
            // instead of a drawable being loaded.
            state.icon.set(
                attributes.getResourceId(StyleableAttrs.LegacyPermissionInfoView_icon, 0)
                    .takeIf { it != 0 }
                    ?.let { iconId -> AppCompatResources.getDrawable(context, iconId) }
            )
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            attributes.recycle()
        }
    }
}
