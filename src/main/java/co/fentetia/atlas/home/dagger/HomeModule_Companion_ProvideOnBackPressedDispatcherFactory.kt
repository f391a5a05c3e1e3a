/*
 * Supplies the activity's OnBackPressedDispatcher to Dagger, reading it from the bound
 * FragmentActivity on each get().
 */
package co.fentetia.atlas.home.dagger

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

class HomeModule_Companion_ProvideOnBackPressedDispatcherFactory(
    private val activityProvider: InstanceFactory<FragmentActivity>
) : Factory<OnBackPressedDispatcher> {
    override fun `get`(): OnBackPressedDispatcher = provideOnBackPressedDispatcher(activityProvider
            .`get`())

    public companion object {
        // checkNotNull throws with the given message if the activity returns null, so a consumer
        // never receives a null dispatcher.
        @JvmStatic
        public fun provideOnBackPressedDispatcher(activity: FragmentActivity): OnBackPressedDispatcher =
                Preconditions.checkNotNull(activity.onBackPressedDispatcher, "Cannot return null from a non-@Nullable @Provides method")
    }
}
