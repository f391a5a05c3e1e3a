/*
 * Builds an IncodeKycDataCleaner per get call, obtaining a new IncodeDataCleaner from its factory
 * each time rather than sharing one.
 */
package co.fentetia.incode.presentation.kycverifying

import co.fentetia.incode.domain.IncodeDataCleaner_Factory
import ns.d_2

class IncodeKycDataCleaner_Factory(
  public val cleanerFactory: IncodeDataCleaner_Factory
) : d_2<IncodeKycDataCleaner> {
  public override fun `get`(): IncodeKycDataCleaner =
      IncodeKycDataCleaner(cleanerFactory.`get`())
}
