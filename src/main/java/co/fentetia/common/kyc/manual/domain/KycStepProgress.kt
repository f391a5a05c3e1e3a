/*
 * Maps each KYC screen to a progress value from 1 to 8.
 */
package co.fentetia.common.kyc.manual.domain

/***
 * Progress value of each KYC step screen
 ***/

enum class KycStepProgress(val progress: Int) {
    OVERVIEW_SCREEN_ZERO_STEP_COMPLETED(1),
    ID_SELECTION_SCREEN(2),
    ID_INPUT_SCREEN(3),
    /**
     * Shares 3 with ID_INPUT_SCREEN, just as OVERVIEW_SCREEN_TWO_STEPS_COMPLETED shares 5 with
     * BACK_ID_REVIEW_SCREEN.
     */
    OVERVIEW_SCREEN_ONE_STEP_COMPLETED(3),
    FRONT_ID_REVIEW_SCREEN(4),
    BACK_ID_REVIEW_SCREEN(5),
    OVERVIEW_SCREEN_TWO_STEPS_COMPLETED(5),
    SELFIE_INSTRUCTIONS_SCREEN(6),
    SELFIE_REVIEW_SCREEN(7),
    OVERVIEW_SCREEN_THREE_STEPS_COMPLETED(8)
}
