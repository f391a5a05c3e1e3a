/*
 * Builds GetPtpStatusUseCaseImpl instances: create wraps a PtpNetworkDataSource_Factory, and each
 * get call takes a value from that factory and passes it through newInstance as the PtpRepo.
 */
package co.fentetia.ptp.domain.usecases

import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.data.repositories.PtpRepo
import ns.d_2

public class GetPtpStatusUseCaseImpl_Factory(
  private val dataSourceFactory: PtpNetworkDataSource_Factory,
) : d_2<GetPtpStatusUseCaseImpl> {
  public override fun `get`(): GetPtpStatusUseCaseImpl = newInstance(dataSourceFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(dataSourceFactory: PtpNetworkDataSource_Factory): GetPtpStatusUseCaseImpl_Factory = GetPtpStatusUseCaseImpl_Factory(dataSourceFactory)

    @JvmStatic
    public fun newInstance(repository: PtpRepo): GetPtpStatusUseCaseImpl = GetPtpStatusUseCaseImpl(repository)
  }
}
