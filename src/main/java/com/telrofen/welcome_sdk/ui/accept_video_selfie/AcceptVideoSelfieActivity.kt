/*
 * Shows a screen where the user accepts the video selfie step and reports the outcome on
 * acceptVideoSelfieBus of IncodeWelcome.instance. Tapping accept publishes SUCCESS and finishes
 * the activity, while going back publishes USER_CANCELLED before the base back handling runs. The
 * view is built in safeOnCreate, which the base class calls, not in onCreate.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.content.Context
import android.os.Bundle
import android.view.View

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.binding.AcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class AcceptVideoSelfieActivity : BaseActivity() {

    private lateinit var binding: AcceptVideoSelfieBinding

    override val screenName: ScreenName = ScreenName.ACCEPT_VIDEO_SELFIE
    override val module: Modules = Modules.ACCEPT_VIDEO_SELFIE

    // region Lifecycle

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    // endregion

    // region BaseActivity overrides

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // The binding must be assigned here, before the listener below reads btnAccept, or the
        // lateinit access throws.
        binding = AcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnAccept.setOnClickListener { onAcceptClick(it) }
    }

    override fun onBackButtonPressed() {
        // Cancellation goes out before the base handling, so subscribers get a result whatever
        // that handling then does.
        IncodeWelcome.instance.acceptVideoSelfieBus.onNext(AcceptVideoSelfieResult(ResultCode.USER_CANCELLED))
        super.onBackButtonPressed()
    }

    // endregion

    // region Handlers

    private fun onAcceptClick(view: View) {
        // Runs on the clicked view before the result is published.
        view.preventDoubleClick()

        publishSuccessAndFinish()
    }

    private fun publishSuccessAndFinish() {
        // SUCCESS is sent while the activity is still alive, and finish() closes the screen only
        // afterwards.
        IncodeWelcome.instance.acceptVideoSelfieBus.onNext(AcceptVideoSelfieResult(ResultCode.SUCCESS))
        finish()
    }

    // endregion
}
