/*
 * Maps a small integer id to the drawable resource entry of one icon, using the same scheme as
 * PrimaryIconFactory but with its own table. The same number here selects a different icon: id 0
 * is ic_right_arrow here but ic_interest there. Ids 0 through 28 pick named icons, and every other
 * int reaches the default branch. Each call builds a fresh DrawableEntry wrapping a one-element
 * set of one ResourceEntry with an empty set, a path and two -1L values.
 */
package app.priratro.resources;

import kotlin.collections.EmptySet;

import function.Supplier2;
import res.DrawableEntry;
import res.ResourceEntry;
import util.SetFactory;

/**
 * Builds the drawable resource entry of the icon selected by {@link #id}.
 */
public final class SecondaryIconFactory implements Supplier2 {
    /**
     * This is set once by the constructor and never changes, so the icon an instance produces is
     * decided when the instance is created.
     */
    public final int id;

    /**
     * Any int is accepted. Values below 0 or above 28 are not reported as errors and instead
     * produce ic_clock_filled when invoke runs; for example, new SecondaryIconFactory(-3) does so.
     */
    public SecondaryIconFactory(int id) {
        this.id = id;
    }

    /**
     * Returns a newly allocated entry on every call rather than a stored one. The declared return
     * type is Object, so a caller must cast to DrawableEntry to use it as one.
     */
    @Override
    public final Object invoke() {
        // The numeric ids are the only link between callers and icons. Changing a case label or
        // inserting a case shifts which icon an existing id draws, and a new case 29 would stop id
        // 29 from reaching the default branch.
        switch (this.id) {
            case 0:
                // Ids 0, 1 and 2 are the right-pointing arrow, arrow in circle and carrot, in the
                // same order as the left-pointing ids 1, 2 and 3 of PrimaryIconFactory.
                return new DrawableEntry("drawable:ic_right_arrow",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_right_arrow.xml",
                        -1L, -1L)));
            case 1:
                return new DrawableEntry("drawable:ic_right_arrow_circle",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_right_arrow_circle.xml",
                        -1L, -1L)));
            case 2:
                return new DrawableEntry("drawable:ic_right_carrot",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_right_carrot.xml",
                        -1L, -1L)));
            case 3:
                return new DrawableEntry("drawable:ic_billpay",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_billpay.xml",
                        -1L, -1L)));
            case 4:
                return new DrawableEntry("drawable:ic_rising_star",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_rising_star.xml",
                        -1L, -1L)));
            case 5:
                return new DrawableEntry("drawable:ic_star",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_star.xml", -1L,
                        -1L)));
            // ic_step_arrow_up is id 6 but its filled form is id 8, with ic_check_circle at 7
            // between them, so an outline and its filled variant are not always consecutive.
            case 6:
                return new DrawableEntry("drawable:ic_step_arrow_up",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_step_arrow_up.xml",
                        -1L, -1L)));
            case 7:
                return new DrawableEntry("drawable:ic_check_circle",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_check_circle.xml",
                        -1L, -1L)));
            case 8:
                return new DrawableEntry("drawable:ic_step_arrow_up_filled",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_step_arrow_up_filled.xml",
                        -1L, -1L)));
            case 9:
                return new DrawableEntry("drawable:ic_thumbs_down",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_thumbs_down.xml",
                        -1L, -1L)));
            case 10:
                return new DrawableEntry("drawable:ic_thumbs_up",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_thumbs_up.xml",
                        -1L, -1L)));
            case 11:
                return new DrawableEntry("drawable:ic_thunder",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_thunder.xml",
                        -1L, -1L)));
            case 12:
                return new DrawableEntry("drawable:ic_transfer",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_transfer.xml",
                        -1L, -1L)));
            // Ids 13 and 14 are trash and filled trash. Wallet and filled wallet follow the same
            // adjacent pairing at 21 and 22.
            case 13:
                return new DrawableEntry("drawable:ic_trash",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_trash.xml", -1L,
                        -1L)));
            case 14:
                return new DrawableEntry("drawable:ic_trash_filled",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_trash_filled.xml",
                        -1L, -1L)));
            case 15:
                return new DrawableEntry("drawable:ic_biometrics_success",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_biometrics_success.xml",
                        -1L, -1L)));
            case 16:
                return new DrawableEntry("drawable:ic_up_arrow",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_up_arrow.xml",
                        -1L, -1L)));
            case 17:
                return new DrawableEntry("drawable:ic_up_carrot",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_up_carrot.xml",
                        -1L, -1L)));
            // ic_clock at 18 has its filled form in the default branch, so only an out-of-range id
            // yields ic_clock_filled.
            case 18:
                return new DrawableEntry("drawable:ic_clock",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_clock.xml", -1L,
                        -1L)));
            case 19:
                return new DrawableEntry("drawable:ic_upload",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_upload.xml", -1L,
                        -1L)));
            case 20:
                return new DrawableEntry("drawable:ic_visible",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_visible.xml",
                        -1L, -1L)));
            case 21:
                return new DrawableEntry("drawable:ic_wallet",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_wallet.xml", -1L,
                        -1L)));
            case 22:
                return new DrawableEntry("drawable:ic_wallet_filled",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_wallet_filled.xml",
                        -1L, -1L)));
            case 23:
                return new DrawableEntry("drawable:ic_x_circle",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_x_circle.xml",
                        -1L, -1L)));
            // ic_x_line at 24 and ic_x_line_with_padding at 25 are separate files, so switching
            // between them changes the resource path as well as the key.
            case 24:
                return new DrawableEntry("drawable:ic_x_line",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_x_line.xml", -1L,
                        -1L)));
            case 25:
                return new DrawableEntry("drawable:ic_x_line_with_padding",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_x_line_with_padding.xml",
                        -1L, -1L)));
            // This entry uses the il_ prefix, and id 28 uses img_, instead of ic_. The key still
            // repeats the exact file name, so any prefix change must be made in both strings.
            case 26:
                return new DrawableEntry("drawable:il_biometrics",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/il_biometrics.xml",
                        -1L, -1L)));
            case 27:
                return new DrawableEntry("drawable:ic_book",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_book.xml", -1L,
                        -1L)));
            case 28:
                return new DrawableEntry("drawable:img_preview_example",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/img_preview_example.xml",
                        -1L, -1L)));
            // Handles every id outside 0 to 28, including negatives, so invoke always returns an
            // entry and never throws for an unknown id; any such id, 29 for instance, yields the
            // ic_clock_filled entry.
            default:
                return new DrawableEntry("drawable:ic_clock_filled",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_clock_filled.xml",
                        -1L, -1L)));
        }
    }
}
