/*
 * Forwards each string received through vc.a to the target, passing the stored flag first. Kind 0
 * calls target.a and every other kind calls target.b.
 */
package support;

import com.uxcam.internals.et_2;
import com.uxcam.internals.vc;

public final class LogCallback implements vc {

    public final int kind;

    public final et_2 target;

    public final boolean flag;

    public LogCallback(et_2 target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void a(String str) {
        switch (this.kind) {
            case 0:
                this.target.a(this.flag, str);
                break;
            default:
                this.target.b(this.flag, str);
                break;
        }
    }
}
