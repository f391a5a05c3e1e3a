/*
 * Abstract Dagger factory type for a Context, with only an empty companion.
 */
package co.fentetia.dagger

import android.content.Context
import dagger.internal.Factory

public abstract class ActivityAsContextModule_ProvideContextFactory : Factory<Context> {
    public companion object
}
