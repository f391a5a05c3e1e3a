/*
 * Holds one session configuration record. Only interviewId is var, so it can change after
 * construction, and validation modules are kept as a typed list.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.OnboardingValidationModule

data class SessionConfigEntity(
    val id: Long,
    var interviewId: String?,
    val configurationId: String?,
    val validationModuleList: List<OnboardingValidationModule>,
    val regionIsoCode: String?,
    val queueName: String?,
    val externalId: String?,
    val externalCustomerId: String?,
    val externalToken: String?,
    val customFields: String?
)
