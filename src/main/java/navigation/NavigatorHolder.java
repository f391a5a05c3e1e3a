/*
 * Creates its own Sms instance in the constructor and holds it in a final field.
 */
package navigation;

public final class NavigatorHolder {
    public final Sms provider;

    public NavigatorHolder() {
        this.provider = new Sms();
    }
}
