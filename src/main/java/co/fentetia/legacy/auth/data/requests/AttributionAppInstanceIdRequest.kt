/*
 * Wraps an app instance id into its data body and hands both, with the Context, to BaseRequest.
 */
package co.fentetia.legacy.auth.data.requests

import android.content.Context
import co.fentetia.legacy.webapi.requests.BaseRequest

class AttributionAppInstanceIdRequest(
    context: Context,
    firebaseAppInstanceId: String
) : BaseRequest<AttributionAppInstanceIdData>(
    context,
    AttributionAppInstanceIdData(firebaseAppInstanceId)
)
