package co.fentetia.legacy.dagger.cards.snackbar

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.snackbar.data.SnackbarRepositoryImpl
import co.fentetia.legacy.cards.snackbar.data.network.SnackbarCardApi
import co.fentetia.legacy.cards.snackbar.data.network.mapper.SnackbarDataMapper
import co.fentetia.legacy.cards.snackbar.presentation.SnackbarCard
import co.fentetia.legacy.cards.snackbar.presentation.SnackbarCardContract
import co.fentetia.legacy.cards.snackbar.presentation.SnackbarCard_MembersInjector
import co.fentetia.legacy.cards.snackbar.presentation.SnackbarPresenter
import co.fentetia.legacy.cards.snackbar.presentation.mapper.UiSnackbarMapper
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.resources.color.ColorResourceResolverImpl

/**
 * The snackbar card's component (no file held it; written from the card's call): the card's presenter
 * over the app's services (`AppService`), the card endpoint and the activity's theme colours.
 */
class InjectionComponent private constructor(
    private val presenter: SnackbarCardContract.Presenter<SnackbarCardContract.View>
) {

    fun inject(card: SnackbarCard) = SnackbarCard_MembersInjector.injectPresenter(card, presenter)

    companion object {
        fun init(view: SnackbarCardContract.View, activity: AppCompatActivity): InjectionComponent {
            val appService = findBindings(activity, AppService::class.java)
            val context = activity.applicationContext
            val api = ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
                .get().createService(SnackbarCardApi::class.java)
            val repository = SnackbarRepositoryImpl(
                AppInfoDataFactory(appService.context(), appService.securitySettings()),
                api,
                appService.localeManager(),
                appService.securitySettings(),
                SnackbarDataMapper()
            )
            return InjectionComponent(
                SnackbarPresenter(view, repository, LogoutPerformerImpl(activity), UiSnackbarMapper(ColorResourceResolverImpl(activity)))
            )
        }
    }
}
