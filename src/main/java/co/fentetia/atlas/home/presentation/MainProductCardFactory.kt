package co.fentetia.atlas.home.presentation

import android.view.View
import androidx.fragment.app.m0
import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel

/**
 * Builds the view of the home's main product card.
 */
interface MainProductCardFactory {
    fun createView(snackBar: m0, mainProductCard: MainProductCardModel): View
}
