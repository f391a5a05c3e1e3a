/*
 * Anvil contributes NewDeviceNavigatorImpl to the ActivityScope graph as the NewDeviceNavigator
 * binding; the class only holds the FragmentManager it is given.
 */
package co.fentetia.atlas.auth.fragments.pin.newdevice

import androidx.fragment.app.FragmentManager
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = NewDeviceNavigator::class)
public class NewDeviceNavigatorImpl(
    internal val fragmentManager: FragmentManager,
) : NewDeviceNavigator
