package co.fentetia.legacy.dagger.cards.datapending

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.datapending.AdditionalDataPendingCard
import co.fentetia.legacy.cards.datapending.AdditionalDataPendingCard_MembersInjector
import co.fentetia.legacy.cards.datapending.AdditionalDataPendingContract
import co.fentetia.legacy.cards.datapending.AdditionalDataPendingPresenter
import co.fentetia.legacy.cards.datapending.data.AdditionalDataPendingDataSource
import co.fentetia.legacy.cards.datapending.data.AdditionalDataPendingDataToDomainMapper
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.serverdriven.ServerDrivenPageNavigator
import com.google.gson.Gson

/**
 * The additional data pending card's component (no file held it; written from the card's call): the card's presenter,
 * its data source from the app's graph (AppService), its way on and its logout for the card's screen.
 */
object AdditionalDataPendingComponentBuilder {
    fun create(view: AdditionalDataPendingContract.View, activity: AppCompatActivity) = AdditionalDataPendingComponent(view, activity)
}

class AdditionalDataPendingComponent(
    private val view: AdditionalDataPendingContract.View,
    private val activity: AppCompatActivity
) {
    fun inject(card: AdditionalDataPendingCard) {
        val app = findBindings(activity, AppService::class.java)
        val repository = AdditionalDataPendingDataSource(app.context(), app.httpClient(), app.securitySettings(),
            AdditionalDataPendingDataToDomainMapper(Gson()))
        AdditionalDataPendingCard_MembersInjector.injectPresenter(card, AdditionalDataPendingPresenter(
            view, repository, ServerDrivenPageNavigator(activity), LogoutPerformerImpl(activity)))
    }
}
