package carousel;

import kotlin.jvm.functions.Function1;

/**
 * A secondary action of a carousel item.
 */
public final class CarouselSecondaryAction extends Sms {
    /**
     * Adds nothing to Sms beyond a distinct type for secondary actions.
     */
    public CarouselSecondaryAction(String str, String str2, Function1 function1, boolean z) {
        super(str, str2, function1, z);
    }
}
