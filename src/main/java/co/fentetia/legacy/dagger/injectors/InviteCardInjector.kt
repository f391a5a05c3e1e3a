package co.fentetia.legacy.dagger.injectors

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.data.InviteCardInfoDataToDomainMapper
import co.fentetia.atlas.referrals.data.InviteCardRepositoryImpl
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper
import co.fentetia.atlas.referrals.data.ReferralSegmentsDataToDomainMapper
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.InviteCard
import co.fentetia.legacy.cards.InviteCard_MembersInjector
import co.fentetia.legacy.cards.invite.InviteCardPresenter
import co.fentetia.legacy.cards.invite.presentation.analytics.InviteCardAnalytics
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.exception.screen.ErrorScreenLauncher
import co.fentetia.referrals.ReferralScreenLauncher

/**
 * The older invite card's injector (no file held it; written from the card's call): its presenter over the
 * referrals API's invite card info, the app's error screens and the referral screen.
 */
object InviteCardInjector {
    fun inject(card: InviteCard, activity: AppCompatActivity) {
        val appService = findBindings(activity, AppService::class.java)
        val api = ReferralsApiModule().provideReferralsApi(
            activity.applicationContext, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()).get()
        )
        val referralsDataSource = ReferralsDataSource(
            api, InviteCardInfoDataToDomainMapper(), ReferralSegmentsDataToDomainMapper(), ReferralInfoDataToDomainMapper(),
            appService.securitySettings()
        )
        InviteCard_MembersInjector.injectPresenter(
            card,
            InviteCardPresenter(
                InviteCardAnalytics(),
                InviteCardRepositoryImpl(activity, referralsDataSource),
                { DataSourceErrorHandler { ErrorScreenLauncher(activity) } },
                ReferralScreenLauncher(activity)
            )
        )
    }
}
