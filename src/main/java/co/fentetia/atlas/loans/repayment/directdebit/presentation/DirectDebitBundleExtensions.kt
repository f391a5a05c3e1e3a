/*
 * Reads the Serializable DirectDebitAuthorizationData stored under "dd_authorization_data", giving
 * null when the key is absent or holds another type.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import android.os.Bundle
import androidx.core.os.BundleCompat
import co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization.DirectDebitAuthorizationData

fun Bundle.getAuthorizationData(): DirectDebitAuthorizationData? =
    BundleCompat.getSerializable(
        this,
        "dd_authorization_data",
        DirectDebitAuthorizationData::class.java
    )
