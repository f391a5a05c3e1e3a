package co.fentetia.atlas.auth.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.auth.databinding.ViewPermissionInfoBinding
import co.fentetia.view.extension.resolveThemeResourceId
import mx.com.tala.R

/**
 * A view to display an information row regarding a permission requirement.
 */
class PermissionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /** A view binding class for this view to automatically cast elements. */
    val binding: ViewPermissionInfoBinding

    init {
        // inflate with this as root attaches the layout to this view, so the binding is bound to
        // this.
        inflate(context, R.layout.view_permission_info, this)
        binding = ViewPermissionInfoBinding.bind(this)
    }

    /**
     * Initialize the view with the given permission texts and icon.
     *
     * @param title The permission title.
     * @param subtitle The permission description.
     * @param drawableAttr The theme attribute resolving to the permission icon.
     */
    fun setAttributes(
        title: String,
        subtitle: String,
        drawableAttr: Int
    ) {
        // May be called repeatedly. Each call replaces both texts and the icon.
        with(binding) {
            titleTextView.text = title

            descriptionTextView.text = subtitle

            with(imageView) {
                // drawableAttr is a theme attribute, not a drawable. It is resolved against
                // imageView's theme, so the icon follows the current theme.
                setImageResource(resolveThemeResourceId(drawableAttr, imageView))
            }
        }
    }
}
