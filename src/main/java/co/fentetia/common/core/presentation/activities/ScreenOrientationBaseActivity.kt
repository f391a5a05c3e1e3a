/*
 * Wraps every screen's content in the shared activity_master_container layout. Both setContentView
 * overloads inflate that wrapper, put the caller's layout or view into its globalContentContainer
 * FrameLayout, and then hand the wrapper to the platform.
 */
package co.fentetia.common.core.presentation.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import mx.com.tala.R

/**
 * Adds an extra layer to the layout hierarchy: every [setContentView] call places the content
 * inside the `globalContentContainer` of `activity_master_container`.
 */
abstract class ScreenOrientationBaseActivity : AppCompatActivity() {

    override fun setContentView(layoutResID: Int) {
        // The content view is passed only so the wrapper gets proper layout params; attachToRoot
        // false keeps it detached until super.setContentView installs it.
        val rootView = LayoutInflater.from(this).inflate(
            R.layout.activity_master_container,
            findViewById(android.R.id.content),
            false
        )
        val container = rootView.findViewById<FrameLayout>(R.id.globalContentContainer)
        LayoutInflater.from(this).inflate(layoutResID, container, true)
        super.setContentView(rootView)
    }

    override fun setContentView(view: View?) {
        val rootView = LayoutInflater.from(this).inflate(
            R.layout.activity_master_container,
            findViewById(android.R.id.content),
            false
        )
        val container = rootView.findViewById<FrameLayout>(R.id.globalContentContainer)
        // A null view leaves the container empty, and an added view with no params of its own gets
        // FrameLayout's defaults.
        view?.let { container!!.addView(it) }
        super.setContentView(rootView)
    }
}
