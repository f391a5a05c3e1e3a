/*
 * Custom header that inflates its layout into itself and applies two optional XML attributes: a
 * dimension resource (index 0) sets the header image height, and a resource id (index 1) is set on
 * the icon image view. With no attributes, the layout's own defaults stay. setVisibleIcon later
 * shows or removes the icon.
 */
package co.fentetia.atlas.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.android_core.databinding.AuthFragmentHeaderLayoutBinding
import mx.com.tala.R

class AuthHeaderView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :  ConstraintLayout(context, attrs, defStyleAttr) {
    
    private val binding: AuthFragmentHeaderLayoutBinding
    
    init {
        // The layout is inflated without attaching, then added, so the inflated root itself is
        // what gets bound.
        val layout = LayoutInflater.from(context).inflate(R.layout.auth_fragment_header_layout, this, false)
        addView(layout)
        binding = AuthFragmentHeaderLayoutBinding.bind(layout)
        
        attrs?.let {
            context.obtainStyledAttributes(it, co.fentetia.android_core.R.styleable.AuthHeaderView).apply {
                try {
                    // An unset icon attribute falls back to the transparent colour resource.
                    val backgroundId = getResourceId(1, R.color.transparent)
                    val heightId = getResourceId(0, 0)
                    // Height is overridden only when a resource is given.
                    if (heightId != 0) {
                        val height = context.resources.getDimensionPixelOffset(heightId)
                        binding.headerImageView.layoutParams.height = height
                    }
                    binding.iconImageView.setImageResource(backgroundId)
                } finally {
                    // Recycling in finally returns the typed array even if a resource lookup
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun setVisibleIcon(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space.
        binding.iconImageView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object
    
}
