/*
 * Models each state an account can be in as a sealed set of types. States that carry no data are
 * singleton objects, and states that do carry data are data classes holding amounts, dates and
 * ids. DrawAvailable and Rejected implement Parcelable by hand so they can pass through Android
 * Parcels. Each one's parcel constructor reads its fields in the same order its writeToParcel
 * writes them. Because the interface is sealed, a `when` over it can cover every state without an
 * else branch.
 */
package co.fentetia.lps.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import co.fentetia.common.core.domain.models.Money

import java.util.Date

sealed interface AccountStatus {
    object DataProcessing : AccountStatus
    object PreApproval : AccountStatus
    object VerifyingKyc : AccountStatus
    object Unknown : AccountStatus
    object Expired : AccountStatus
    object Declined : AccountStatus
    object Canceled : AccountStatus
    data class DrawAvailable(
        val accountId: Long,
        val principalBalance: Money,
        val availableAmount: Money,
        val payoffAmount: Money,
        val maxPayoffAmount: Money,
        val dueDate: Date?,
        val lastRepaymentOn: Date?,
        val drawCount: Int = 0,
    ) : AccountStatus, Parcelable {
        /**
         * Money and the dates travel as Serializable values, so a null dueDate or lastRepaymentOn
         * comes back as null through the nullable cast. The read order must match writeToParcel
         * field for field, or later fields decode as the wrong values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readSerializable() as Money,
            parcel.readSerializable() as Money,
            parcel.readSerializable() as Money,
            parcel.readSerializable() as Money,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readInt(),
        )

        /**
         * Write order must stay identical to the read order of the parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(accountId)
            parcel.writeSerializable(principalBalance)
            parcel.writeSerializable(availableAmount)
            parcel.writeSerializable(payoffAmount)
            parcel.writeSerializable(maxPayoffAmount)
            parcel.writeSerializable(dueDate)
            parcel.writeSerializable(lastRepaymentOn)
            parcel.writeInt(drawCount)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Java a static CREATOR field, which Android looks up
         * to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<DrawAvailable> {
            override fun createFromParcel(parcel: Parcel): DrawAvailable {
                return DrawAvailable(parcel)
            }

            override fun newArray(size: Int): Array<DrawAvailable?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * drawCount has a default but sits before total, which has none, so a caller that leaves
     * drawCount out must pass total by name.
     */
    data class DrawConsent(
        val amount: Money,
        val payoffAmount: Money,
        val interest: Money,
        val tax: Money,
        val dueDate: Date,
        val overpaymentAmount: Money,
        val taxRate: Double,
        val drawCount: Int = 0,
        val total: Money,
    ) : AccountStatus

    data class Rejected(
        val canReapply: Boolean,
        val canReapplyAfter: Date?,
    ) : AccountStatus, Parcelable {
        /**
         * The Boolean is stored as an int, and any nonzero value reads back as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readSerializable() as Date?
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes 1 for true and 0 for false, matching the nonzero check in the parcel
            // constructor.
            parcel.writeInt(if (canReapply) 1 else 0)
            parcel.writeSerializable(canReapplyAfter)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Rejected> {
            override fun createFromParcel(parcel: Parcel): Rejected {
                return Rejected(parcel)
            }

            override fun newArray(size: Int): Array<Rejected?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Disbursed(
        val maxPayoffAmount: Money,
        val dueDate: Date,
        val payoffAmount: Money,
    ) : AccountStatus

    data class Disbursement(
        val payoffAmount: Money,
        val maxPayOffAmount: Money,
        val currentDrawAmount: Money,
        val drawId: Long,
    ) : AccountStatus

    data class Approved(val credit: Money) : AccountStatus
    object Rescoring : AccountStatus
    /**
     * dueDate and lateFeeOn default to null, but accountId after them has no default, so callers
     * who skip them must name the later arguments.
     */
    data class Delinquent(
        val maxAmount: Money,
        val dueDate: Date? = null,
        val lateFeeOn: Date? = null,
        val accountId: Long,
        val availableAmount: Money,
        val maxPayoffAmount: Money,
        val lastRepaymentOn: Date?,
        val drawCount: Int = 0,
    ) : AccountStatus

    data class Application(
        val tasks: List<AccountApplicationTask>,
        val accountId: Long
    ) : AccountStatus {
        /**
         * A sealed interface, so matching over an application's tasks can handle DocumentUpload
         * and ApplicationSurvey exhaustively.
         */
        sealed interface AccountApplicationTask {
            data class DocumentUpload(val documentName: String) : AccountApplicationTask
            data class ApplicationSurvey(val surveyUrl: String) : AccountApplicationTask
        }
    }

}
