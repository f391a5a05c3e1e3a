/*
 * Click callback: each invoke builds a new tooltip click block around the captured tooltip state
 * and passes it to CoroutineUtils.launch in the captured scope, then returns Unit.
 */
package co.fentetia.m3.theme.elements.messages;

import androidx.compose.material3.j0_2;

import async.CoroutineUtils;
import async.LaunchScope;

import callbacks.Supplier2;

import kotlin.Unit;

import widgets.TooltipHandle;

public final class TooltipClickAction implements Supplier2 {
    public final LaunchScope scope;
    public final TooltipHandle state;

    /**
     * The j0_2 argument is stored in a TooltipHandle field, so it must be assignable to that type.
     */
    public TooltipClickAction(LaunchScope scope, j0_2 state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        TooltipMessage$Tooltip$onClickContent$1$1$1 block = new TooltipMessage$Tooltip$onClickContent$1$1$1(state, null);
        CoroutineUtils.launch(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
