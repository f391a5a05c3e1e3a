/*
 * Dagger factory that builds DocumentTasksLocalDataSourceImpl from a provided
 * SafeWorkManagerHolder.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.source

import co.fentetia.utilities.work.SafeWorkManagerHolder
import dagger.internal.Factory
import javax.inject.Provider

public class DocumentTasksLocalDataSourceImpl_Factory(
  private val holderProvider: Provider<SafeWorkManagerHolder>,
) : Factory<DocumentTasksLocalDataSourceImpl> {

  /**
   * The holder provider is read again on every call, so each call returns a new instance.
   */
  override fun `get`(): DocumentTasksLocalDataSourceImpl =
      newInstance(holderProvider.get())

  public companion object {
    public fun newInstance(
      safeWorkManagerHolder: SafeWorkManagerHolder,
    ): DocumentTasksLocalDataSourceImpl = DocumentTasksLocalDataSourceImpl(safeWorkManagerHolder)
  }
}
