/*
 * Dagger factory that creates CoilImageLoader from a Context provider and reads the provider on
 * each get call.
 */
package co.fentetia.utils.images

import android.content.Context

import dagger.internal.Factory
import dagger.internal.Provider

public class CoilImageLoader_Factory(
  private val context: Provider<Context>,
) : Factory<CoilImageLoader> {
  /**
   * Each call builds a new loader, and no instance is cached here.
   */
  override public fun `get`(): CoilImageLoader = newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): CoilImageLoader_Factory =
        CoilImageLoader_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): CoilImageLoader = CoilImageLoader(context)
  }
}
