/*
 * Shows the QR scanning tips screen and hands off to QRCodeScanActivity when the continue button
 * is tapped. The plain lifecycle overrides only delegate to BaseActivity. The layout and click
 * listener are set up in safeOnCreate, so the binding exists only after BaseActivity calls it.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.binding.QrTipBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class QRCodeScanTipsActivity : BaseActivity() {

    override val module: Modules = Modules.QR_SCAN
    override val screenName: ScreenName = ScreenName.QR_TUTORIAL

    private lateinit var binding: QrTipBinding

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = QrTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnContinue.setOnClickListener(this::onStartScanClick)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onStartScanClick(view: View) {
        launchScanner()
    }

    private fun launchScanner() {
        // Disabling the button first stops a quick second tap from starting a second scanner
        // before this screen closes.
        binding.btnContinue.isEnabled = false
        startActivity(Intent(this, QRCodeScanActivity::class.java))
        // Finishing removes the tips screen from the back stack, so pressing back in the scanner
        // does not return here.
        finish()
    }
}
