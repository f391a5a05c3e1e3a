/*
 * Adapts an AlternateActivityGeneralScreenBinding to the GeneralActivityLayout interface by
 * handing out the binding's views.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvvm

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import co.fentetia.atlas.informationalscreen.databinding.AlternateActivityGeneralScreenBinding

import mx.com.tala.R

internal class AlternateGeneralActivityLayout(binding: AlternateActivityGeneralScreenBinding) : GeneralActivityLayout {
  /**
   * Each view is read from the binding on first access and then cached. The binding is kept only
   * inside these lazy delegates.
   */
  override val root: View by lazy { binding.root }
  override val toolbarView: Toolbar by lazy { binding.toolbarView }
  override val iconImage: ImageView by lazy { binding.iconImage }
  override val titleText: TextView by lazy { binding.titleText }
  override val bulletList: LinearLayout by lazy { binding.bulletList }
  override val descriptionText: TextView by lazy { binding.descriptionText }
  override val button: Button by lazy { binding.button }

  /**
   * Returns the resource id R.color.white rather than a resolved color value, and it does so on
   * every read.
   */
  override val blackColor: Int
    get() = R.color.white
}
