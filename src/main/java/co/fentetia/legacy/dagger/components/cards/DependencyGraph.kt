package co.fentetia.legacy.dagger.components.cards

import android.app.Activity
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.viewmodel.ViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.maintenance.data.AccountUnderMaintenanceRepositoryImpl
import co.fentetia.legacy.cards.maintenance.data.network.AccountUnderMaintenanceDataSourceImpl
import co.fentetia.legacy.cards.maintenance.data.network.mappers.AccountUnderMaintenanceMapperImpl
import co.fentetia.legacy.cards.maintenance.data.services.MaintenanceCardApi
import co.fentetia.legacy.cards.maintenance.presentation.AccountUnderMaintenanceCard
import co.fentetia.legacy.cards.maintenance.presentation.AccountUnderMaintenanceCardViewModel
import co.fentetia.legacy.cards.maintenance.presentation.AccountUnderMaintenanceCard_MembersInjector
import co.fentetia.legacy.cards.maintenance.presentation.AccountUnderMaintenanceCardViewModelImpl
import co.fentetia.legacy.cards.loan.loc.data.LocGuaranteedApprovalCardApi
import co.fentetia.legacy.cards.loan.loc.data.LocGuaranteedApprovalCardRepositoryImpl
import co.fentetia.legacy.cards.loan.loc.data.mapper.LocGuaranteedApprovalCardDataMapper
import co.fentetia.legacy.cards.loan.loc.homecard.LocGuaranteedApprovalCard
import co.fentetia.legacy.cards.loan.loc.homecard.LocGuaranteedApprovalCard_MembersInjector
import co.fentetia.legacy.cards.loan.loc.homecard.LocGuaranteedApprovalCountryUiProvider
import co.fentetia.legacy.cards.loan.loc.homecard.LocGuaranteedApprovalViewModel
import co.fentetia.legacy.cards.loan.loc.homecard.LocGuaranteedApprovalViewModelImpl
import co.fentetia.legacy.cards.loan.navigation.LocTalaLimitNavigator
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider

/**
 * The older home cards' graph (no file held it; written from the account under maintenance card's call): a
 * subcomponent for the card's activity, over the app's services (`AppService`) and the card endpoint. The line of
 * credit's guaranteed approval card is injected here too (its call named this graph under another package).
 */
class DependencyGraph private constructor() {

    fun subcomponent(activity: Activity) = CardsSubcomponent(activity)

    class CardsSubcomponent(private val activity: Activity) {

        fun inject(card: AccountUnderMaintenanceCard) {
            val appService = findBindings(activity, AppService::class.java)
            val context = activity.applicationContext
            val api = ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
                .get().createService(MaintenanceCardApi::class.java)
            val viewModel = Provider {
                AccountUnderMaintenanceCardViewModelImpl(AccountUnderMaintenanceRepositoryImpl(AccountUnderMaintenanceDataSourceImpl(
                    appService.localeManager(), appService.securitySettings(), AccountUnderMaintenanceMapperImpl(), api)))
            }
            AccountUnderMaintenanceCard_MembersInjector.injectViewModelFactory(card,
                ViewModelFactory(mapOf(AccountUnderMaintenanceCardViewModel::class.java to viewModel)))
        }

        fun inject(card: LocGuaranteedApprovalCard) {
            val appService = findBindings(activity, AppService::class.java)
            val context = activity.applicationContext
            val api = ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
                .get().createService(LocGuaranteedApprovalCardApi::class.java)
            val viewModel = Provider {
                LocGuaranteedApprovalViewModelImpl(
                    LocGuaranteedApprovalCardRepositoryImpl(AppInfoDataFactory(appService.context(), appService.securitySettings()),
                        api, appService.localeManager(), appService.securitySettings(), LocGuaranteedApprovalCardDataMapper()),
                    LogoutPerformerImpl(activity), LocGuaranteedApprovalCountryUiProvider(),
                    LocTalaLimitNavigator((activity as AppCompatActivity).supportFragmentManager)
                )
            }
            LocGuaranteedApprovalCard_MembersInjector.injectFactory(card,
                ViewModelFactory(mapOf(LocGuaranteedApprovalViewModel::class.java to viewModel)))
        }
    }

    companion object {
        val instance = DependencyGraph()
    }
}
