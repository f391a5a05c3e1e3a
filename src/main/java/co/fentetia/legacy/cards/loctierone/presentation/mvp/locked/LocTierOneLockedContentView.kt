/*
 * Shows the locked card from two strings the caller has already formatted, the offered amount and
 * the locked hours. Construction inflates the layout, injects the presenter, logs the start
 * through it, then fills the texts.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.locked

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.legacy.app.R
import co.fentetia.legacy.app.databinding.LocTierOneLockedContentBinding
import co.fentetia.legacy.cards.loctierone.presentation.views.LocTierOneCardContentView
import co.fentetia.legacy.dagger.components.cards.loctierone.LocTierOneLockedContentComponent
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LocTierOneLockedContentView(
  private val activity: Activity,
  private val amountOffered: String,
  private val hoursLocked: String
) : LocTierOneCardContentView(activity), LocTierOneLockedContentContract.View {

  private val binding: LocTierOneLockedContentBinding

  @Inject
  lateinit var presenter: LocTierOneLockedContentContract.Presenter

  init {
    binding = LocTierOneLockedContentBinding.inflate(
      LayoutInflater.from(context), this, true
    )

    injectDependencies()
    // Here onStart runs before the texts are filled, the reverse of the pending card; the
    // presenter touches no text, so only the event timing differs.
    presenter.onStart()
    setupViews()
  }

  private fun injectDependencies() {
    val component =
      LocTierOneLockedContentComponent.factory.create(this, activity)
    component.inject(this)
  }

  private fun setupViews() {
    // hoursLocked is passed verbatim as the resource string's format argument and is never parsed
    // as a number.
    binding.hoursText.text = context.getString(R.string.loc_tier_one_locked_hours_message, hoursLocked)
    binding.amountText.text = amountOffered
  }

}
