/*
 * A posted task that moves focus to one digit field of an EnterCodeView through focusDigit,
 * leaving the field's text as it is, unlike EnterCodeView$3.
 */
package co.fentetia.views.widget;

class EnterCodeView$2 implements Runnable {
    public final EnterCodeView view;
    public final PinDigitEditText digit;

    public EnterCodeView$2(EnterCodeView enterCodeView, PinDigitEditText pinDigitEditText) {
        this.view = enterCodeView;
        this.digit = pinDigitEditText;
    }

    @Override
    public final void run() {
        int unset = EnterCodeView.UNSET;
        EnterCodeView enterCodeView = this.view;
        enterCodeView.focusDigit(this.digit);
    }
}
