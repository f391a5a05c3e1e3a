/*
 * Marker type for reward points formatting; it declares no members.
 */
package co.fentetia.engagement.engine.presentation.utils

interface RewardPointsFormatter
