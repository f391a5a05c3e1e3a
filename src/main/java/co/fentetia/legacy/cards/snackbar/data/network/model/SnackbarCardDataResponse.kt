/*
 * Response wrapper whose data is a SnackbarCardData that may be null.
 */
package co.fentetia.legacy.cards.snackbar.data.network.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class SnackbarCardDataResponse : BaseServerApiResponse<SnackbarCardData?>()
