package app.savedstate.sparse;

// class: SizeZero
// methods: 0
// static fields: 1
// fields: 0
public final class SizeZero extends GeoPoint {
    /**
     * One shared instance, built with 0.
     */
    public static final SizeZero ZERO = new SizeZero(0);

    public SizeZero(int i) {
        super(i);
    }
}
