package l

import androidx.appcompat.app.AlertDialog

/** The alert dialog under the renamed name that its factories return: AppCompat's [AlertDialog]. */
typealias h_2 = AlertDialog
