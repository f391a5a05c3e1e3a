/*
 * Lists the views a general informational screen offers, plus a black color value, so screen code
 * can use them without knowing the binding.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvvm

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

interface GeneralActivityLayout {
    val root: View

    val toolbarView: Toolbar

    val iconImage: ImageView

    val titleText: TextView

    val bulletList: LinearLayout

    val descriptionText: TextView

    val button: Button

    val blackColor: Int
}
