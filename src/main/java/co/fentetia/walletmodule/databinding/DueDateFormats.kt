package co.fentetia.walletmodule.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import co.fentetia.walletmodule.databinding.WalletToolbarBinding
import mx.com.tala.R

/**
 * The experiment's learn-more screen's view binding, under the name that the screen gives it (written as the Android
 * build makes a binding, from res/layout/wallet_experiment_learn_more.xml; the build makes bindings only under their
 * layouts' names): the toolbar, the terms text and the apply button.
 */
class DueDateFormats private constructor(
    private val rootView: LinearLayout,
    val toolbarLayout: WalletToolbarBinding,
    val termsAndConditionsText: TextView,
    val applyButton: Button,
) {
    val root: View get() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): DueDateFormats {
            val root = inflater.inflate(R.layout.wallet_experiment_learn_more, null, false) as LinearLayout
            return DueDateFormats(
                root,
                WalletToolbarBinding.bind(root.requireViewById(R.id.toolbar_layout)),
                root.requireViewById<TextView>(R.id.terms_and_conditions_text),
                root.requireViewById<Button>(R.id.apply_button),
            )
        }
    }
}
