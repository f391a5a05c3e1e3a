/*
 * Same flow as LpsApplicationCardContentView, but inflated from HomeCardApplicationPhBinding,
 * which has no top background to colour. It submits under the analytics name continue_application.
 */
package co.fentetia.atlas.lps.cards.application

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardApplicationPhBinding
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
class LpsApplicationCardContentViewPH(
  activity: FragmentActivity,
  applicationListener: LpsCardViewModel,
  val application: AccountStatus.Application,
  state: ApplicationCardViewState,
  val callback: (ActionResult) -> Unit,
) : LpsCardContentView(activity) {
  /**
   * Requires LpsCardViewModel to implement LpsApplicationListener, and only submitApplication is
   * called on it.
   */
  val listener: LpsApplicationListener = applicationListener
  /**
   * Attached to this frame layout during inflation, before the init block reads any views.
   */
  val binding = HomeCardApplicationPhBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    findBindings(activity, LpsApplicationCardComponent.ParentBindings::class.java)
      .lpsApplicationCardComponentFactory
      .create(activity, activity)

    binding.applyButton.setDebounceClickListener {
      // The coroutine lives in this view's lifecycle scope, and the button text is read when the
      // tap happens, after init has set it.
      lifecycleScope.launch { callback(listener.submitApplication(application, "continue_application", binding.applyButton.text.toString())) }
    }
    val uiModel = state.uiModel
    // Fills four views from UI-model resource IDs. This layout has no header background to set.
    binding.apply {
      imageIndicator.setImageResource(uiModel.icon)
      titleTextView.setText(uiModel.title)
      descriptionTextView.setText(uiModel.description)
      applyButton.setText(uiModel.buttonText)
    }
  }
}
