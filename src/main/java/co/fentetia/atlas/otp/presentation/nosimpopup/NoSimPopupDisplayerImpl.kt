/*
 * Holds an injected FragmentManager and is bound in the activity scope; the class declares no
 * methods of its own.
 */
package co.fentetia.atlas.otp.presentation.nosimpopup

import androidx.fragment.app.FragmentManager
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
public class NoSimPopupDisplayerImpl @Inject constructor(
    internal val fragmentManager: FragmentManager
)
