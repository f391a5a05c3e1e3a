/*
 * Step kinds as the UI shows them: ID type, ID photo, selfie.
 */
package co.fentetia.kyc.domain

enum class UiStepType { ID_TYPE, ID_PHOTO, SELFIE }
