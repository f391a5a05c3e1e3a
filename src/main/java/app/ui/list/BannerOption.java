/*
 * Abstract option holding an icon resource id and a label resource id, both fixed at construction.
 */
package app.ui.list;

public abstract class BannerOption {
    public final int iconRes;
    public final int labelRes;

    public BannerOption(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
