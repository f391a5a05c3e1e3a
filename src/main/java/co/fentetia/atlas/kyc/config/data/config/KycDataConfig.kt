/*
 * Holds two flags for the KYC data flow: whether to clean up a file after upload and whether to
 * submit the survey automatically. Named presets of these flag pairs live in the companion object.
 */
package co.fentetia.atlas.kyc.config.data.config

data class KycDataConfig(
        val shouldCleanFileAfterUpload: Boolean,
        val shouldSubmitSurveyAutomatically: Boolean
) {

    companion object {
        @JvmField
        val DEFAULT_CLEAN_AND_SUBMIT = KycDataConfig(
                shouldCleanFileAfterUpload = true,
                shouldSubmitSurveyAutomatically = true
        )

        @JvmField
        val ALT_CLEAN_AND_SUBMIT = KycDataConfig(
                shouldCleanFileAfterUpload = true,
                shouldSubmitSurveyAutomatically = true
        )

        /**
         * This is the only preset that cleans up after upload without submitting the survey
         * automatically.
         */
        @JvmField
        val CLEAN_ONLY = KycDataConfig(
                shouldCleanFileAfterUpload = true,
                shouldSubmitSurveyAutomatically = false
        )

        @JvmField
        val CLEAN_AND_SUBMIT_SURVEY = KycDataConfig(
                shouldCleanFileAfterUpload = true,
                shouldSubmitSurveyAutomatically = true
        )

        @JvmField
        val CLEAN_AND_SUBMIT_UPLOAD = KycDataConfig(
                shouldCleanFileAfterUpload = true,
                shouldSubmitSurveyAutomatically = true
        )

        @JvmField
        val CLEAN_AND_SUBMIT_REVIEW = KycDataConfig(
                shouldCleanFileAfterUpload = true,
                shouldSubmitSurveyAutomatically = true
        )

        /**
         * Both flags are false, so there is no cleanup after upload and no automatic survey
         * submission.
         */
        @JvmField
        val NONE = KycDataConfig(
                shouldCleanFileAfterUpload = false,
                shouldSubmitSurveyAutomatically = false
        )
    }
}
