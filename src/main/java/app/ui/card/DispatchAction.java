/*
 * Runs a no-argument callback whose behavior is chosen by type. Type 0 runs a wrapped supplier
 * when flag is set, and type 1 returns the result of a call on target and flag. Any other type
 * builds a connection-timeout report from the pool held in target and raises it through
 * Preconditions.throwError. The fields never change, so an instance always takes the same branch.
 */
package app.ui.card;

import android.database.SQLException;

import dberrors.Preconditions;

import kotlin.Unit;

import lambdas.Supplier2;

public final class DispatchAction implements Supplier2 {
    public final int type;
    public final Object target;
    public final boolean flag;

    public DispatchAction(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Supplier2 supplier = (Supplier2) this.target;
                // When flag is false, the supplier is not run and only Unit is returned.
                if (this.flag) {
                    supplier.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                return bo.app.b_2.b(this.target, this.flag);
            default:
                androidx.room.coroutines.a_2 pool = (androidx.room.coroutines.a_2) this.target;
                // flag chooses which connection kind the message names: true gives reader and
                // false gives writer. The writer section is always written before the reader
                // section.
                String str = this.flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.b.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.a.d(sb);
                String message = sb.toString();
                try {
                    Preconditions.throwError(5, message);
                    throw null;
                } catch (SQLException e) {
                    // An SQLException is printed and passed on to the caller.
                    e.printStackTrace();
                    throw e;
                }
        }
    }

    /**
     * This constructor always builds a type 0 action.
     */
    public DispatchAction(boolean flag, Supplier2 target) {
        this.type = 0;
        this.flag = flag;
        this.target = target;
    }
}
