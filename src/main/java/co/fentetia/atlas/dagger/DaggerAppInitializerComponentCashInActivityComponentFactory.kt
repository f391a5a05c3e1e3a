/*
 * Creates a new CashIn activity component on each call. It passes along the shared app component,
 * the given activity and the screen parameters, which the component keeps and uses to build the
 * objects it injects.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInActivityComponent
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters

internal class DaggerAppInitializerComponentCashInActivityComponentFactory(
    val appComponent: DaggerAppInitializerComponentAppInitializerComponentImpl
) : CashInActivityComponent.Factory {

    override fun create(
        activity: Activity,
        parameters: CashInCategoryListScreenParameters
    ): CashInActivityComponent = DaggerAppInitializerComponentCashInActivityComponentImpl(appComponent, activity, parameters)
}
