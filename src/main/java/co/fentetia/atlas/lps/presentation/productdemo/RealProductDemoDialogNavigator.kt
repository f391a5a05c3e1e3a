/*
 * Bound as the demo dialog navigator in the activity scope, holding the fragment manager it is
 * given.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import androidx.fragment.app.FragmentManager
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class RealProductDemoDialogNavigator(
    internal val fragmentManager: FragmentManager
) : ProductDemoDialogNavigator
