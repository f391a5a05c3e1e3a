package com.telrofen.welcome_sdk.ui.tutorial

class TutorialPresenterModule
/**
 * Instantiates a new Tutorial presenter module.
 *
 * @param mView the view
 */
(
    /**
     * Returns the associated Tutorial view.
     *
     * @return the view
     */
    val mView: TutorialContract.View,
) {
    /**
     * Provide the view.
     *
     * @return the view
     */
    fun provideTutorialPresenterView(): TutorialContract.View {
        // Returns the view passed to the constructor on every call. The module never creates a
        // view itself.
        return this.mView
    }
}
