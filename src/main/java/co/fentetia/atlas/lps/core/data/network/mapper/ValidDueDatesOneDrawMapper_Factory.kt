/*
 * Builds a ValidDueDatesOneDrawMapper, taking its DateStringMapper from
 * DateStringMapper_Factory.get(). Each call to get() constructs a new mapper.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import inject.Factory

public class ValidDueDatesOneDrawMapper_Factory : Factory<ValidDueDatesOneDrawMapper> {
  public override fun `get`(): ValidDueDatesOneDrawMapper =
      newInstance(DateStringMapper_Factory.get())

  public companion object {
    @JvmStatic
    public fun create(): ValidDueDatesOneDrawMapper_Factory =
        ValidDueDatesOneDrawMapper_Factory()

    // Lets a caller supply its own DateStringMapper instead of the factory one.
    @JvmStatic
    public fun newInstance(dateStringMapper: DateStringMapper): ValidDueDatesOneDrawMapper =
        ValidDueDatesOneDrawMapper(dateStringMapper)
  }
}
