package co.fentetia.atlas.navigation.presentation.dialogs

import android.content.Context

import androidx.work.a_2

import androidx.appcompat.app.AlertDialog

import mx.com.tala.R

abstract class CibilInfoDialogFactory {

    companion object {
        @JvmStatic
        fun buildCibilInfoDialog(context: Context): AlertDialog {
            // run returns the value of its last call, c(), which becomes the AlertDialog result.
            return a_2(context).run {
                k(R.string.cibil_dialog_info_title_in)
                h(R.string.cibil_dialog_info_description_in)
                j(R.string.close, null)
                c()
            }
        }
    }
}
