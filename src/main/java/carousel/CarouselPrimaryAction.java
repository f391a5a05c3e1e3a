package carousel;

import kotlin.jvm.functions.Function1;

/**
 * A primary action of a carousel item.
 */
public final class CarouselPrimaryAction extends Sms {
    /**
     * Adds nothing to Sms beyond a distinct type for primary actions.
     */
    public CarouselPrimaryAction(String str, String str2, Function1 function1, boolean z) {
        super(str, str2, function1, z);
    }
}
