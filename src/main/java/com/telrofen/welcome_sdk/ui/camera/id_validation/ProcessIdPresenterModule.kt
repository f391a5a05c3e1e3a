/*
 * Holds a ProcessIdContract.View and returns that same instance from provideProcessIdView.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

public class ProcessIdPresenterModule(public val mView: ProcessIdContract.View) {
    public fun provideProcessIdView(): ProcessIdContract.View {
        return mView
    }
}
