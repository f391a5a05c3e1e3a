package co.fentetia.atlas.navigation.presentation.dialogs

import android.content.Context

import androidx.work.a_2

import l.h_2

import mx.com.tala.R

abstract class CibilInfoDialogFactory {

    companion object {
        @JvmStatic
        fun buildCibilInfoDialog(context: Context): h_2 {
            // run returns the value of its last call, c(), which becomes the h_2 result.
            return a_2(context).run {
                k(R.string.cibil_dialog_info_title_in)
                h(R.string.cibil_dialog_info_description_in)
                j(R.string.close, null)
                c()
            }
        }
    }
}
