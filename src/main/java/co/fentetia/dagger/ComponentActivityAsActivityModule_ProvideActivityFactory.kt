package co.fentetia.dagger

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import android.compat.n_2

public class ComponentActivityAsActivityModule_ProvideActivityFactory(
    public val provider: InstanceFactory<n_2>,
) : Factory<Activity> {
    /**
     * Delegates to the provider on every call; nothing is stored here.
     */
    override fun `get`(): Activity = provider.get()

    public companion object
}
