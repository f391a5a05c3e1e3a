package app.savedstate.sparse;

// class: SizeOne
// methods: 0
// static fields: 1
// fields: 0
public final class SizeOne extends GeoPoint {
    /**
     * One shared instance, built with 1.
     */
    public static final SizeOne ONE = new SizeOne(1);

    public SizeOne(int i) {
        super(i);
    }
}
