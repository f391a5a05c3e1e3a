package co.fentetia.legacy.dagger.components.cards.loctierone

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.loctierone.data.LocTierOneRepositoryImpl
import co.fentetia.legacy.cards.loctierone.data.network.LocTierOneCardApi
import co.fentetia.legacy.cards.loctierone.data.network.mapper.LocTierOneDataMapper
import co.fentetia.legacy.cards.loctierone.presentation.mvp.CreditBuilderLoanCard
import co.fentetia.legacy.cards.loctierone.presentation.mvp.CreditBuilderLoanCardPresenter
import co.fentetia.legacy.cards.loctierone.presentation.mvp.CreditBuilderLoanCard_MembersInjector
import co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.LocTierOneDisbursementContentPresenter
import co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.LocTierOneDisbursementContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.LocTierOneDisbursementContentView_MembersInjector
import co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.pending.LocTierOneDisbursementPendingContentPresenter
import co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.pending.LocTierOneDisbursementPendingContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.pending.LocTierOneDisbursementPendingContentView_MembersInjector
import co.fentetia.legacy.cards.loctierone.presentation.mvp.ineligible.LocTierOneIneligibleContentPresenter
import co.fentetia.legacy.cards.loctierone.presentation.mvp.ineligible.LocTierOneIneligibleContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.ineligible.LocTierOneIneligibleContentView_MembersInjector
import co.fentetia.legacy.cards.loctierone.presentation.mvp.locked.LocTierOneLockedContentPresenter
import co.fentetia.legacy.cards.loctierone.presentation.mvp.locked.LocTierOneLockedContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.locked.LocTierOneLockedContentView_MembersInjector
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigatorImpl
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.loctierone.presentation.analytics.DisbursementHomeCardAmplitudeAnalytics
import co.fentetia.loctierone.presentation.analytics.DisbursementPendingHomeCardAmplitudeAnalytics
import co.fentetia.loctierone.presentation.analytics.IneligibleHomeCardAmplitudeAnalytics
import co.fentetia.loctierone.presentation.analytics.LockedHomeCardAmplitudeAnalytics
import co.fentetia.loctierone.presentation.views.utils.LocTierOneShowDialogHelper

/*
 * The older home's credit builder card's components (in no file; written from the card's and its contents' calls, in the
 * form of the snackbar card's): the card's presenter over the card endpoint and the app's services, and each content's
 * presenter over its analytics and, where it opens one, the loc tier one screens' navigator.
 */

internal class CreditBuilderLoanCardComponent private constructor(private val presenter: CreditBuilderLoanCardPresenter) {

    fun inject(card: CreditBuilderLoanCard) = CreditBuilderLoanCard_MembersInjector.injectPresenter(card, presenter)

    companion object {
        fun create(card: CreditBuilderLoanCard, activity: AppCompatActivity): CreditBuilderLoanCardComponent {
            val appService = findBindings(activity, AppService::class.java)
            val context = activity.applicationContext
            val api = ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
                .get().createService(LocTierOneCardApi::class.java)
            val repository = LocTierOneRepositoryImpl(
                AppInfoDataFactory(appService.context(), appService.securitySettings()),
                appService.securitySettings(),
                appService.localeManager(),
                api,
                LocTierOneDataMapper()
            )
            return CreditBuilderLoanCardComponent(CreditBuilderLoanCardPresenter(card, repository))
        }
    }
}

class LocTierOneDisbursementContentComponent private constructor(private val presenter: LocTierOneDisbursementContentPresenter) {

    fun inject(view: LocTierOneDisbursementContentView) = LocTierOneDisbursementContentView_MembersInjector.injectPresenter(view, presenter)

    companion object {
        fun create(view: LocTierOneDisbursementContentView, activity: Activity) = LocTierOneDisbursementContentComponent(
            LocTierOneDisbursementContentPresenter(
                view, LocTierOneNavigatorImpl(activity), LocTierOneShowDialogHelper(activity), DisbursementHomeCardAmplitudeAnalytics()
            )
        )
    }
}

class LocTierOneDisbursementPendingContentComponent private constructor(
    private val presenter: LocTierOneDisbursementPendingContentPresenter
) {

    fun inject(view: LocTierOneDisbursementPendingContentView) =
        LocTierOneDisbursementPendingContentView_MembersInjector.injectPresenter(view, presenter)

    fun interface Factory {
        fun create(view: LocTierOneDisbursementPendingContentView, activity: Activity): LocTierOneDisbursementPendingContentComponent
    }

    companion object {
        val factory = Factory { view, _ ->
            LocTierOneDisbursementPendingContentComponent(
                LocTierOneDisbursementPendingContentPresenter(view, DisbursementPendingHomeCardAmplitudeAnalytics())
            )
        }
    }
}

class LocTierOneIneligibleContentComponent private constructor(private val presenter: LocTierOneIneligibleContentPresenter) {

    fun inject(view: LocTierOneIneligibleContentView) = LocTierOneIneligibleContentView_MembersInjector.injectPresenter(view, presenter)

    fun interface Factory {
        fun create(view: LocTierOneIneligibleContentView, activity: Activity): LocTierOneIneligibleContentComponent
    }

    companion object {
        val factory = Factory { view, _ ->
            LocTierOneIneligibleContentComponent(LocTierOneIneligibleContentPresenter(view, IneligibleHomeCardAmplitudeAnalytics()))
        }
    }
}

class LocTierOneLockedContentComponent private constructor(private val presenter: LocTierOneLockedContentPresenter) {

    fun inject(view: LocTierOneLockedContentView) = LocTierOneLockedContentView_MembersInjector.injectPresenter(view, presenter)

    fun interface Factory {
        fun create(view: LocTierOneLockedContentView, activity: Activity): LocTierOneLockedContentComponent
    }

    companion object {
        val factory = Factory { view, _ ->
            LocTierOneLockedContentComponent(LocTierOneLockedContentPresenter(view, LockedHomeCardAmplitudeAnalytics()))
        }
    }
}
