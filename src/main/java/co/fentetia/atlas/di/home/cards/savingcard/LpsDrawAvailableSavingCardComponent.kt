package co.fentetia.atlas.di.home.cards.savingcard

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.cards.lps.drawavailable.savingcard.LpsDrawAvailableSavingCardContentView
import co.fentetia.atlas.home.presentation.cards.lps.drawavailable.savingcard.LpsDrawAvailableSavingCardViewModel
import co.fentetia.atlas.lps.presentation.savings.SavingsDescriptionDialog
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import javax.inject.Provider

/** The draw-available saving card's graph (no file held it): its view model, whose tap shows the savings description over the host. */
interface LpsDrawAvailableSavingCardComponent {
    fun inject(view: LpsDrawAvailableSavingCardContentView)

    companion object {
        fun create(activity: FragmentActivity): LpsDrawAvailableSavingCardComponent = object : LpsDrawAvailableSavingCardComponent {
            override fun inject(view: LpsDrawAvailableSavingCardContentView) {
                view.factory = TalaViewModelFactory(mapOf(LpsDrawAvailableSavingCardViewModel::class.java to Provider {
                    LpsDrawAvailableSavingCardViewModel { card ->
                        SavingsDescriptionDialog().apply { arguments = bundleOf("savingsCard" to card) }.show(activity.supportFragmentManager, null)
                    }
                }))
            }
        }
    }
}
