/*
 * Renders the application home card from an ApplicationCardViewState. On a debounced tap of the
 * apply button, it submits the application through the card view model and passes the result to
 * the callback. The view model is used only through its LpsApplicationListener side, and every
 * child view is reached through the inflated binding.
 */
package co.fentetia.atlas.lps.cards.application

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardApplicationBinding
import co.fentetia.atlas.lps.cards.lpscard.presentation.LpsCardViewModel
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.common.utils.coroutines.ActionResult
import kotlinx.coroutines.launch

/**
 * Use this view in the card
 *
 * To refer to any content/internal view of the layout, use [binding]
 */
@SuppressLint("ViewConstructor")
class LpsApplicationCardContentView(
  activity: FragmentActivity,
  applicationListener: LpsCardViewModel,
  val application: AccountStatus.Application,
  state: ApplicationCardViewState,
  val callback: (ActionResult) -> Unit,
) : LpsCardContentView(activity) {
  /**
   * This assignment compiles only if LpsCardViewModel implements LpsApplicationListener. Only
   * submitApplication is called on it.
   */
  val listener: LpsApplicationListener = applicationListener
  /**
   * Inflated with attachToParent set to true, so the layout becomes a child of this frame layout
   * before the init block runs.
   */
  val binding = HomeCardApplicationBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    findBindings(activity, LpsApplicationCardComponent.ParentBindings::class.java)
      .lpsApplicationCardComponentFactory
      .create(activity, activity)

    binding.applyButton.setDebounceClickListener {
      // Runs in this view's lifecycle scope, so the submission is cancelled along with that
      // lifecycle. The analytics label is the button text at tap time, which init sets from
      // uiModel.buttonText.
      lifecycleScope.launch { callback(listener.submitApplication(application, "apply_now", binding.applyButton.text.toString())) }
    }
    val uiModel = state.uiModel
    // All five values come from the UI model as resource IDs, including the header background
    // colour.
    binding.apply {
      topBackground.setBackgroundResource(uiModel.headerBackgroundColor)
      imageIndicator.setImageResource(uiModel.icon)
      titleTextView.setText(uiModel.title)
      descriptionTextView.setText(uiModel.description)
      applyButton.setText(uiModel.buttonText)
    }
  }
}
