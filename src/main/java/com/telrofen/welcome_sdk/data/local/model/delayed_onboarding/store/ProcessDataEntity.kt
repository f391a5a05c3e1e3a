/*
 * Carries a process id, header and parameter maps, and a result code and message; version is
 * always 0.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.store

class ProcessDataEntity(
    val processId: Long,
    val headers: Map<String, String>,
    val params: Map<String, String>,
    val code: String,
    val message: String
) {
    val version: Long = 0
}
