package com.telrofen.welcome_sdk.ui.tutorial

class IDTypeChooserPresenterModule
/**
 * Instantiates a new IDType chooser presenter module.
 *
 * @param mView the view
 */
(val mView: IDTypeChooserContract.View) {
    /**
     * Provide the view.
     *
     * @return the view
     */
    fun provideIDTypeChooserView(): IDTypeChooserContract.View {
        // Every call returns the same view given at construction.
        return this.mView
    }
}
