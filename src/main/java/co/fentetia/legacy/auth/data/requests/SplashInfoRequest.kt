/*
 * Builds a BaseRequest from just the Context and passes null for the body.
 */
package co.fentetia.legacy.auth.data.requests

import android.content.Context
import co.fentetia.legacy.webapi.requests.BaseRequest

class SplashInfoRequest(context: Context) :
    BaseRequest<Any?>(
        context,
        null
    )
