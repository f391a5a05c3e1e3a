/*
 * Supplies fragments for the cash-in activity. The category list fragment is built with the screen
 * parameters this factory holds, and every other fragment class uses the default FragmentFactory
 * path.
 */
package co.fentetia.atlas.tiab.cashin

import androidx.fragment.app.FragmentFactory
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListFragment
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters

class CashInFragmentFactory(
    private val parameters: CashInCategoryListScreenParameters
) :
    FragmentFactory() {

    override fun instantiate(
        classLoader: ClassLoader,
        className: String
    ) =
        when (className) {
            // Matching is by fully qualified class name, so fragments restored by the
            // FragmentManager also get the parameters.
            CashInCategoryListFragment::class.java.name -> CashInCategoryListFragment(
                screenParameters = parameters
            )

            else -> {
                // Falls back to reflective creation, which needs a public no-argument constructor.
                super.instantiate(
                    classLoader,
                    className
                )
            }
        }
}
