/*
 * Creates a new BrazeInitializerImpl on each get(). It casts the provider's value to Application,
 * so any other type fails at that point.
 */
package co.fentetia.atlas.braze

import android.app.Application
import co.fentetia.atlas.dagger.AppInitializerModule_ApplicationFactory
import ns.d_2
import ns.i_2

public class BrazeInitializerImpl_Factory(application: AppInitializerModule_ApplicationFactory) :
  d_2<BrazeInitializerImpl> {
  public val application: i_2<*> = application

  override fun get(): BrazeInitializerImpl = BrazeInitializerImpl(application.get() as Application)

  public companion object
}
