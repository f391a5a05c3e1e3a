/*
 * Dagger factory that builds SafeWorkManagerHolder from providers of a Context and a WorkManager
 * Configuration, and reads both providers only when an instance is requested.
 */
package co.fentetia.utilities.work

import android.content.Context

import androidx.work.Configuration

import dagger.internal.Factory
import dagger.internal.Provider

public class SafeWorkManagerHolder_Factory(
  private val context: Provider<Context>,
  private val workManagerConfiguration: Provider<Configuration>,
) : Factory<SafeWorkManagerHolder> {
  /**
   * Each call reads both providers and builds a new holder, and this class keeps no instance
   * between calls.
   */
  override public fun `get`(): SafeWorkManagerHolder = newInstance(context.get(),
      workManagerConfiguration.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>,
        workManagerConfiguration: Provider<Configuration>): SafeWorkManagerHolder_Factory =
        SafeWorkManagerHolder_Factory(context, workManagerConfiguration)

    @JvmStatic
    public fun newInstance(context: Context, workManagerConfiguration: Configuration):
        SafeWorkManagerHolder = SafeWorkManagerHolder(context, workManagerConfiguration)
  }
}
