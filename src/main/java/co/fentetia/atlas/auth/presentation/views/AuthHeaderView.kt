/*
 * Lays out an auth header by inflating its binding into itself. When XML attributes are given, it
 * sets the header image and may override the container height from a dimension resource. With no
 * attributes, the inflated layout stays untouched and no default logo is applied.
 */
package co.fentetia.atlas.auth.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.auth.R
import co.fentetia.auth.databinding.AuthHeaderBinding

class AuthHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: AuthHeaderBinding =
        AuthHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthHeaderView)
            try {
                val iconRes =
                    typedArray.getResourceId(R.styleable.AuthHeaderView_authHeaderIcon, R.drawable.logo)
                val heightRes =
                    typedArray.getResourceId(R.styleable.AuthHeaderView_authHeaderHeight, 0)

                // Zero is the default meaning no attribute was set, so the height from the layout
                // XML is kept.
                if (heightRes != 0) {
                    val height = context.resources.getDimensionPixelOffset(heightRes)
                    binding.headerContainer.layoutParams.height = height
                }

                binding.headerImage.setImageResource(iconRes)
            } finally {
                // Recycling in finally returns the TypedArray to the pool even if resource lookup
                // throws.
                typedArray.recycle()
            }
        }
    }
}
