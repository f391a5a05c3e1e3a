/*
 * Deployment environments, each with a lowercase label; STG's label is "stage".
 */
package co.fentetia.utilities;

public enum Environment {
    DEV("dev"),
    PROD("prod"),
    QA("qa"),
    FAKE("fake"),
    QAAUTO("qaauto"),
    STG("stage");

    public final String label;

    Environment(String str) {
        this.label = str;
    }
}
