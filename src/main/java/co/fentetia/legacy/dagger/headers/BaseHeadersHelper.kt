package co.fentetia.legacy.dagger.headers

import android.content.Context

/**
 * The headers helper that DaggerWrapper hands to an auth activity's component, created over the
 * application's context (written from that call; no file held it).
 */
class BaseHeadersHelper private constructor(val context: Context) {
    companion object {
        @JvmStatic
        fun create(context: Context) = BaseHeadersHelper(context.applicationContext)
    }
}
