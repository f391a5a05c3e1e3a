package com.telrofen.welcome_sdk.commons

// JSON builder block used by IncodeUXConfig; it switches one builder flag on.
internal object IncodeUXConfigLambda : (e40.g_2) -> Unit {
    /**
     * Sets only builder.c; every other builder setting keeps its default.
     */
    override fun invoke(builder: e40.g_2) {
        builder.c = true
    }
}
