/*
 * Exception with a fixed message saying a pending selfie auth attempt was lost when the process
 * died.
 */
package co.fentetia.atlas.auth.fragments.security.presentation

class ProcessDeathDuringSelfieAuthException : Exception(
    "Process died while awaiting the selfie auth SDK result; the pending attempt was lost.",
)
