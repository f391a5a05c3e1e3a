package coil.request;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w_2;

public final class GlobalLifecycleOwner implements c0_2 {
    @Override
    public final w_2 getLifecycle() {
        return GlobalLifecycle.instance;
    }
}
