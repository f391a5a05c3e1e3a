/*
 * Dagger factory that returns the ComponentActivity held by its instance factory, typed as a plain
 * Activity.
 */
package co.fentetia.dagger

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import androidx.activity.ComponentActivity

public class ComponentActivityAsActivityModule_ProvideActivityFactory(
    public val provider: InstanceFactory<ComponentActivity>,
) : Factory<Activity> {
    override fun `get`(): Activity = provider.get()

    public companion object
}
