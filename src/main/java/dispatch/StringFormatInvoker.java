package dispatch;

import com.braze.push.BrazePushReceiver;
import com.braze.ui.UserJavascriptInterfaceBase;

import layout.LayoutUtils2;

import function.Supplier2;

/**
 * Supplier that builds a value from two strings. The index fixed at construction selects how they
 * are combined.
 */
public final class StringFormatInvoker implements Supplier2
{
    public final int index;
    public final String firstString;
    public final String secondString;

    public StringFormatInvoker(final String firstString, final String secondString, final int index) {
        super();
        this.index = index;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override // function.Supplier2
    public final Object invoke() {
        final int index = this.index;
        // Cases 1–3 pass fixed message text and both strings, in the order given, to LayoutUtils2
        // helpers. Case 0 delegates to BrazePushReceiver. Cases 4, 5 and every other index
        // delegate to UserJavascriptInterfaceBase with the same argument order.
        switch (index) {
            default: {
                return UserJavascriptInterfaceBase.x(this.firstString, this.secondString);
            }
            case 5: {
                return UserJavascriptInterfaceBase.n(this.firstString, this.secondString);
            }
            case 4: {
                return UserJavascriptInterfaceBase.e(this.firstString, this.secondString);
            }
            case 3: {
                return LayoutUtils2.concat5("Replacing remote url \"", this.firstString, "\" with local uri \"", this.secondString, "\"");
            }
            case 2: {
                return LayoutUtils2.concat4("Html content zip downloaded. ", this.firstString, " to ", this.secondString);
            }
            case 1: {
                return LayoutUtils2.concat4("Starting download of url: ", this.firstString, " to ", this.secondString);
            }
            case 0: {
                return BrazePushReceiver.Companion.m(this.firstString, this.secondString);
            }
        }
    }
}
