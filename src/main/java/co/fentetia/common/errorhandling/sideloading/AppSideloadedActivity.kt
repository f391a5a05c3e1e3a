/*
 * Shows a screen built in code that tells the user to re-install the app from Google Play.
 * onCreate first injects dependencies and obtains the view model. It then lays out a title, a
 * message and a Continue button, and finally logs the block event. A Continue click passes through
 * a debounced click listener to the view model. Because the listener and the tracking call both
 * read the view model, injection has to finish before them.
 */
package co.fentetia.common.errorhandling.sideloading

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.errorhandling.dagger.AppSideloadedComponent
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

/**
 * Blocking screen that asks the user to re-install the app from Google Play.
 */
class AppSideloadedActivity : AppCompatActivity() {

  /**
   * The inject(this) call in onCreate fills this field. Reading it any earlier throws, because it
   * is lateinit.
   */
  @Inject
  internal lateinit var factory: ViewModelProvider.Factory

  private lateinit var viewModel: AppSideloadedViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    // Inject dependencies for this activity
    findBindings(this, AppSideloadedComponent.ParentBindings::class.java)
        .appSideloadedComponentFactory()
        .createComponent(activity = this)
        .inject(this)

    // This step needs the injected factory. The provider is scoped to this activity, so
    // configuration changes reuse the same view model.
    viewModel = ViewModelProvider(this, factory)[AppSideloadedViewModel::class.java]

    super.onCreate(savedInstanceState)

    // Gives the pixel count of one dp, truncated to an integer. For example, a density of 2.75
    // yields 2, so every spacing below is a whole multiple of 2 px.
    val pixelDensity = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1f,
        resources.displayMetrics
    ).toInt()

    val sp8 = pixelDensity * 8
    val sp16 = pixelDensity * 16
    val sp30 = pixelDensity * 32

    // UI is built in code

    val mainLayout = LinearLayout(this)
    mainLayout.orientation = LinearLayout.VERTICAL
    mainLayout.gravity = Gravity.CENTER_HORIZONTAL
    mainLayout.setPadding(sp30, sp30, sp30, sp30)

    val topSpace = Space(this)
    val bottomSpace = Space(this)

    val titleLabel = TextView(this)
    titleLabel.setPadding(0, sp8, 0, sp8)
    titleLabel.textSize = 20f
    titleLabel.text = "Re-install app"

    val messageLabel = TextView(this)
    messageLabel.setPadding(0, sp8, 0, sp8)
    messageLabel.textSize = 16f
    messageLabel.text =
        "This copy of app is corrupted and can't be launched.\n\nPlease, install original version from Google Play"

    val continueButton = Button(this)
    continueButton.setPadding(sp16, sp16, sp16, sp16)
    continueButton.text = "Continue"
    continueButton.setDebounceClickListener { viewModel.onContinueClicked() }

    // The top and bottom Spaces each have weight 1, so they split the leftover height equally and
    // keep the content vertically centred. Views with weight 0 take only the height they wrap.
    mainLayout.addView(topSpace, createLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1, Gravity.NO_GRAVITY))
    mainLayout.addView(titleLabel, createLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, Gravity.NO_GRAVITY))
    mainLayout.addView(messageLabel, createLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, Gravity.NO_GRAVITY))
    // Gravity.END on this child's params aligns the button to the trailing edge, overriding the
    // layout's centre-horizontal gravity for this view only.
    mainLayout.addView(continueButton, createLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, Gravity.END))
    mainLayout.addView(bottomSpace, createLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1, Gravity.NO_GRAVITY))

    setContentView(mainLayout)

    // Nothing guards this call, so the event is logged on every onCreate, including when the
    // activity is recreated.
    viewModel.trackAppBlocked()
  }

  /**
   * Height is always WRAP_CONTENT. Only width, weight and gravity vary, and the integer weight is
   * converted to a float.
   */
  private fun createLayoutParams(width: Int, weight: Int, gravity: Int): LinearLayout.LayoutParams {
    return LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
      this.weight = weight.toFloat()
      this.gravity = gravity
    }
  }

}
