package co.fentetia.atlas.talakyc.kycnavigator

/**
 * Marks navigation requested from the KYC instructions activity
 */
internal object KycInstructionsActivityScreen : KycScreen
