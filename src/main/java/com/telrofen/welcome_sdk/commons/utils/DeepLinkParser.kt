/*
 * Splits a deep-link string into DeepLinkParams: the space id comes from the URI path segments,
 * and the flow and module ids come from the interviewId and module query parameters.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.net.Uri
import com.telrofen.welcome_sdk.data.DeepLinkParams
import app.work.v_2
import timber.log.Timber

object DeepLinkParser {

    @JvmStatic
    fun parseDeepLink(deepLink: String): DeepLinkParams {
        Timber.d("Deep link: $deepLink")
        val uri: Uri = Uri.parse(deepLink)
        val pathSegments = uri.pathSegments
        val spaceId = (v_2.k1(pathSegments) as String?) ?: ""

        // Absent parameters become empty strings, never null.
        val flowId = uri.getQueryParameter("interviewId") ?: ""
        val moduleId = uri.getQueryParameter("module") ?: ""
        return DeepLinkParams(
            spaceId = spaceId, flowId = flowId, moduleId = moduleId
        )
    }
}
