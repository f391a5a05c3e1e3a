package com.telrofen.welcome_sdk.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telrofen.welcome_sdk.ui.common.BaseViewModel

/**
 * Forwards the screen's resume and pause events to the view model.
 */
internal class ViewModelLifecycleObserver(
    private val viewModel: BaseViewModel<*>
) : DefaultLifecycleObserver {

    /**
     * These calls fire on every resume and pause, so view model handlers must tolerate repeats.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModel.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        viewModel.onPause()
    }
}
