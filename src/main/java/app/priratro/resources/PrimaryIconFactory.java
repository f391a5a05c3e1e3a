/*
 * Maps a small integer id to the drawable resource entry of one icon and builds that entry afresh
 * on each call. The id is fixed at construction, and invoke switches on it: ids 0 through 28 each
 * pick one named icon, and every other int, negatives included, falls to the default branch. Each
 * result pairs a "drawable:" key with a one-element set from SetFactory.singleSet holding a single
 * ResourceEntry. That ResourceEntry gets an empty set, the icon's path and two -1L values. No
 * state is shared between instances and nothing is cached, so invoke can be called any number of
 * times in any order.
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
public final class PrimaryIconFactory implements Supplier2 {
    /**
     * Because this is final and set only by the constructor, an instance returns an entry for the
     * same icon on every call, and a separate instance is needed for each icon.
     */
    public final int id;

    /**
     * The id is not range-checked here. An out-of-range value is accepted and only resolves when
     * invoke runs; for example, new PrimaryIconFactory(42) yields
     * drawable:ic_question_circle_filled.
     */
    public PrimaryIconFactory(int id) {
        this.id = id;
    }

    /**
     * Each call allocates a new DrawableEntry and a new ResourceEntry, so two calls on one
     * instance give two distinct objects. The declared return type is Object, so a caller that
     * needs the DrawableEntry has to cast the result.
     */
    @Override
    public final Object invoke() {
        // The case numbers are the contract with callers. Renumbering or inserting a case changes
        // which icon an existing id draws, and adding case 29 would take id 29 away from the
        // default branch. The ids do not follow the alphabetical order of the names, so look each
        // one up here rather than inferring it.
        switch (this.id) {
            case 0:
                // In every branch, the name after "drawable:" in the key equals the file name
                // before ".xml" in the path, here ic_interest in both places. Keep the two in step
                // when editing or adding an icon.
                return new DrawableEntry("drawable:ic_interest",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_interest.xml",
                        -1L, -1L)));
            // Ids 1, 2 and 3 are the three left-pointing icons. The matching right-pointing icons
            // are ids 0, 1 and 2 in SecondaryIconFactory, so the same id does not denote the same
            // direction across the two factories.
            case 1:
                return new DrawableEntry("drawable:ic_left_arrow",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_left_arrow.xml",
                        -1L, -1L)));
            case 2:
                return new DrawableEntry("drawable:ic_left_arrow_circle",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_left_arrow_circle.xml",
                        -1L, -1L)));
            case 3:
                return new DrawableEntry("drawable:ic_left_carrot",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_left_carrot.xml",
                        -1L, -1L)));
            // Only the file name after the shared composeResources/.../drawable/ prefix changes
            // between branches; id 4, for example, gives .../drawable/ic_card.xml.
            case 4:
                return new DrawableEntry("drawable:ic_card",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_card.xml", -1L,
                        -1L)));
            case 5:
                return new DrawableEntry("drawable:ic_lock",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_lock.xml", -1L,
                        -1L)));
            case 6:
                return new DrawableEntry("drawable:ic_mail",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_mail.xml", -1L,
                        -1L)));
            case 7:
                return new DrawableEntry("drawable:ic_message_round",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_message_round.xml",
                        -1L, -1L)));
            case 8:
                return new DrawableEntry("drawable:ic_message_square",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_message_square.xml",
                        -1L, -1L)));
            case 9:
                return new DrawableEntry("drawable:ic_alert_triangle_filled",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_alert_triangle_filled.xml",
                        -1L, -1L)));
            case 10:
                return new DrawableEntry("drawable:ic_mic",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_mic.xml", -1L,
                        -1L)));
            case 11:
                return new DrawableEntry("drawable:ic_minimize",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_minimize.xml",
                        -1L, -1L)));
            // Ids 12 and 13 are the minus circle and minus line. The plus counterparts sit at 23
            // and 25, separated by the filled plus circle at 24.
            case 12:
                return new DrawableEntry("drawable:ic_minus_circle",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_minus_circle.xml",
                        -1L, -1L)));
            case 13:
                return new DrawableEntry("drawable:ic_minus_line",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_minus_line.xml",
                        -1L, -1L)));
            // ic_pencil1 is id 14 but ic_pencil2 is id 16, with ic_channel_unavailable at 15
            // between them, so numbered variants are not always adjacent.
            case 14:
                return new DrawableEntry("drawable:ic_pencil1",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_pencil1.xml",
                        -1L, -1L)));
            case 15:
                return new DrawableEntry("drawable:ic_channel_unavailable",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_channel_unavailable.xml",
                        -1L, -1L)));
            case 16:
                return new DrawableEntry("drawable:ic_pencil2",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_pencil2.xml",
                        -1L, -1L)));
            case 17:
                return new DrawableEntry("drawable:ic_percent",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_percent.xml",
                        -1L, -1L)));
            case 18:
                return new DrawableEntry("drawable:ic_person",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_person.xml", -1L,
                        -1L)));
            // ic_person_filled at 19 directly follows ic_person at 18. The same
            // outline-then-filled adjacency holds for plus_circle at 23 and 24, and for
            // question_circle at 28 and the default branch.
            case 19:
                return new DrawableEntry("drawable:ic_person_filled",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_person_filled.xml",
                        -1L, -1L)));
            case 20:
                return new DrawableEntry("drawable:ic_phone",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_phone.xml", -1L,
                        -1L)));
            case 21:
                return new DrawableEntry("drawable:ic_bell",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_bell.xml", -1L,
                        -1L)));
            case 22:
                return new DrawableEntry("drawable:ic_play",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_play.xml", -1L,
                        -1L)));
            case 23:
                return new DrawableEntry("drawable:ic_plus_circle",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_plus_circle.xml",
                        -1L, -1L)));
            case 24:
                return new DrawableEntry("drawable:ic_plus_circle_filled",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_plus_circle_filled.xml",
                        -1L, -1L)));
            case 25:
                return new DrawableEntry("drawable:ic_plus_line",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_plus_line.xml",
                        -1L, -1L)));
            case 26:
                return new DrawableEntry("drawable:ic_check",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_check.xml", -1L,
                        -1L)));
            case 27:
                return new DrawableEntry("drawable:ic_qr",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_qr.xml", -1L,
                        -1L)));
            // Id 28 is the last explicit case, so it is the largest id that reaches a named branch
            // instead of the default.
            case 28:
                return new DrawableEntry("drawable:ic_question_circle",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_question_circle.xml",
                        -1L, -1L)));
            // Catches every id outside 0 to 28, such as -1, 29 or Integer.MAX_VALUE, so invoke
            // never fails on an unknown id and returns the ic_question_circle_filled entry
            // instead. This icon has no dedicated id; a caller gets it with any out-of-range
            // value.
            default:
                return new DrawableEntry("drawable:ic_question_circle_filled",
                        SetFactory.singleSet(new ResourceEntry(EmptySet.INSTANCE,
                        "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/ic_question_circle_filled.xml",
                        -1L, -1L)));
        }
    }
}
