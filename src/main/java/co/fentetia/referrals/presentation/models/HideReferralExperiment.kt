/*
 * Holds an experiment name, control value and treatment; Serializable, so it can be stored inside
 * ReferralScreenConfig.
 */
package co.fentetia.referrals.presentation.models

import java.io.Serializable

data class HideReferralExperiment(
    val experimentName: String,
    val controlValue: String,
    val treatment: String
) : Serializable
