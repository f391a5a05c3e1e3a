package co.fentetia.legacy.webapi

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.legacy.cards.earlyrepayment.data.network.EarlyRepayCardApi

/**
 * The older platform's web APIs, made from a context by the app's services generator (its API host
 * and HTTP client); written from its callers.
 */
object ApiFactory {

    @JvmStatic
    fun createEarlyRepayCardApi(context: Context): EarlyRepayCardApi =
        ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
            .get().createService(EarlyRepayCardApi::class.java)
}
