/*
 * Mutable pair of a u1_2 store and an untyped value.
 */
package android.compat;

import androidx.lifecycle.u1_2;

public final class ViewModelHolder {

    public u1_2 store;

    public Object value;

}
