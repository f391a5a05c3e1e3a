/*
 * Builds one of three log messages from a stored key, an integer and a case selector, and the text
 * is only built when invoke runs. Selector 0 reports a failed custom-attribute increment and
 * selector 1 passes the key and integer to p1_2.b. Every other selector gives a download failure
 * in which the integer is the HTTP response code and the key is the URL.
 */
package app.lambda2;

import app.core2.p1_2;

public final class AttributeIncrementLogMessage implements functions.Supplier2 {

    public final String attributeKey;
    public final int amount;
    public final int caseIndex;

    /**
     * This form fixes the selector at 2, so it always yields the default download message. Its
     * parameter order (int, String) differs from the three-argument form.
     */
    public AttributeIncrementLogMessage(int amount, String attributeKey) {
        caseIndex = 2;
        this.amount = amount;
        this.attributeKey = attributeKey;
    }

    public AttributeIncrementLogMessage(String attributeKey, int amount, int caseIndex) {
        this.caseIndex = caseIndex;
        this.attributeKey = attributeKey;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                StringBuilder sb = new StringBuilder("Failed to increment custom attribute ");
                sb.append(attributeKey);
                sb.append(" by ");
                sb.append(this.amount);
                sb.append('.');
                return sb.toString();
            case 1:
                int i = this.amount;
                return p1_2.b(attributeKey, i);

            default:
                StringBuilder sb2 = new StringBuilder("HTTP response code was ");
                sb2.append(this.amount);
                sb2.append(". File with url ");
                sb2.append(attributeKey);
                sb2.append(" could not be downloaded.");
                return sb2.toString();
        }
    }
}
