/*
 * Carries an optional SupportReason from createIntent to onCreate under one private extra key.
 * onCreate injects helpCenterNavigator through the Dagger activity component, reads the reason
 * back and passes it on before finishing.
 */
package co.fentetia.legacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.fentetia.legacy.chat.SupportReason
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject

/**
 * Invisible activity that opens support for the given reason and finishes immediately.
 */
class InvisibleZendeskTicketsActivity : Activity() {

    @Inject lateinit var helpCenterNavigator: HelpCenterNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerWrapper
            .createActivityComponent(this)
            .inject(this)

        super.onCreate(savedInstanceState)

        // The safe cast turns an absent or differently typed extra into null instead of throwing,
        // so support then opens with no reason.
        val supportReason = intent.getSerializableExtra(EXTRA) as? SupportReason

        helpCenterNavigator.openSupport(reason = supportReason)
        finish()
    }

    companion object {

        private const val EXTRA = "support_reason"

        fun createIntent(context: Context, reason: SupportReason? = null): Intent {
            return Intent(context, InvisibleZendeskTicketsActivity::class.java)
                .putExtra(EXTRA, reason)
        }
    }
}
