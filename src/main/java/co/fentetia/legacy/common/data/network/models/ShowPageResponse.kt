/*
 * Server response whose payload is a typed page wrapper, ShowPageResponseData<T>.
 */
package co.fentetia.legacy.common.data.network.models

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

open class ShowPageResponse<T> : BaseServerApiResponse<ShowPageResponseData<T>>()
