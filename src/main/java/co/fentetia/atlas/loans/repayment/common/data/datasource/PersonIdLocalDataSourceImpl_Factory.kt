/*
 * Dagger factory that builds PersonIdLocalDataSourceImpl. create wraps a PersonIdStorage provider,
 * and each get call pulls a storage from it and passes it to newInstance, which calls the
 * constructor.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.preferences.PersonIdStorage

import dagger.internal.Factory
import dagger.internal.Provider

public class PersonIdLocalDataSourceImpl_Factory private constructor(
  private val personIdStorage: Provider<PersonIdStorage>,
) : Factory<PersonIdLocalDataSourceImpl> {
  /**
   * Nothing is cached here, so every call builds a new instance.
   */
  public override fun `get`(): PersonIdLocalDataSourceImpl =
      newInstance(personIdStorage.get())

  public companion object {
    @JvmStatic
    public fun create(personIdStorage: Provider<PersonIdStorage>): PersonIdLocalDataSourceImpl_Factory =
        PersonIdLocalDataSourceImpl_Factory(personIdStorage)

    @JvmStatic
    public fun newInstance(personIdStorage: PersonIdStorage): PersonIdLocalDataSourceImpl =
        PersonIdLocalDataSourceImpl(personIdStorage)
  }
}
