/*
 * Shows the ineligible card, whose layout needs no runtime data, so the binding is inflated into
 * this view and not kept. After the component injects the presenter, onStart logs the card's
 * display.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.ineligible

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.legacy.app.databinding.LocTierOneIneligibleContentBinding
import co.fentetia.legacy.cards.loctierone.presentation.views.LocTierOneCardContentView
import co.fentetia.legacy.dagger.components.cards.loctierone.LocTierOneIneligibleContentComponent
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LocTierOneIneligibleContentView(
  private val activity: Activity
) : LocTierOneCardContentView(activity), LocTierOneIneligibleContentContract.View {

  @Inject
  lateinit var presenter: LocTierOneIneligibleContentContract.Presenter

  init {
    LocTierOneIneligibleContentBinding.inflate(LayoutInflater.from(context), this, true)

    // Must run before onStart, since the presenter is lateinit and stays unset until the
    // component's inject call.
    injectDependencies()
    presenter.onStart()
  }

  private fun injectDependencies() {
    val component =
      LocTierOneIneligibleContentComponent.factory.create(this, activity)
    component.inject(this)
  }

}
