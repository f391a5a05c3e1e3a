/*
 * Exposes the general screen's views from its generated view binding through the
 * GeneralActivityLayout interface, so callers depend on that interface and not on the binding
 * type.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvvm

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import co.fentetia.atlas.informationalscreen.databinding.ActivityGeneralScreenBinding
import mx.com.tala.R

class DefaultGeneralActivityLayout(
    binding: ActivityGeneralScreenBinding,
) : GeneralActivityLayout {
    /**
     * Each view is read from the binding on its first access and cached after that, and Kotlin's
     * default lazy mode synchronizes that first read.
     */
    override val root: View by lazy(binding::getRoot)
    override val toolbarView: Toolbar by lazy(binding::toolbarView)
    override val iconImage: ImageView by lazy(binding::iconImage)
    override val titleText: TextView by lazy(binding::titleText)
    override val bulletList: LinearLayout by lazy(binding::bulletList)
    override val descriptionText: TextView by lazy(binding::descriptionText)
    override val button: Button by lazy(binding::button)

    /**
     * Holds a color resource ID, not a resolved color value, so it must be resolved against a
     * Context before use.
     */
    override val blackColor: Int
        get() = R.color.black
}
