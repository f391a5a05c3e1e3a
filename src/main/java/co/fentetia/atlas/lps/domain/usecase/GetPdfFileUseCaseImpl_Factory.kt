/*
 * Creates a GetPdfFileUseCaseImpl on each get call from two sources: an i_2 provider for the DSS
 * file use case and the concrete SaveFileFromUrlUseCaseImpl_Factory for URL downloads. Unlike the
 * sibling factories, the first dependency already arrives typed as i_2.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.invoice.core.domain.GetFileFromDssUseCase
import co.fentetia.common.core.domain.SaveFileFromUrlUseCase
import co.fentetia.common.core.domain.SaveFileFromUrlUseCaseImpl_Factory
import ns.d_2
import ns.i_2

class GetPdfFileUseCaseImpl_Factory(
	private val fileFromDssUseCaseFactory: i_2<GetFileFromDssUseCase>,
	private val saveFileFromUrlUseCaseFactory: SaveFileFromUrlUseCaseImpl_Factory,
) : d_2<GetPdfFileUseCaseImpl> {
	override fun `get`(): GetPdfFileUseCaseImpl = GetPdfFileUseCaseImpl(
		fileFromDssUseCase = (fileFromDssUseCaseFactory.get()),
		saveFileFromUrlUseCase = (saveFileFromUrlUseCaseFactory.get()),
	)

	companion object
}
