package co.fentetia.common.utils.connectivity

import android.content.Context

class ConnectionChecker(
    private val context: Context,
)
