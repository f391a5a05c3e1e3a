/*
 * Holds twelve drawable resource handles, each built by its own initializer the first time it is
 * read and reused after that. Kotlin's lazy uses synchronized mode by default, so concurrent first
 * reads share one instance. Because the fields are static, each handle is built at most once for
 * each loaded copy of the class.
 */
package galbelio.atlas.sdui.domain.generated.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DrawableResources {
    /**
     * Each field name is the camelCase form of its initializer's snake_case name, so
     * arrowRightThin comes from arrow_right_thin.
     */
    public static final Lazy arrowRightThin = LazyKt.lazy(Drawable0_commonMainKt$arrow_right_thin$2.INSTANCE);
    public static final Lazy gears = LazyKt.lazy(Drawable0_commonMainKt$gears$2.INSTANCE);
    public static final Lazy growWallet = LazyKt.lazy(Drawable0_commonMainKt$grow_wallet$2.INSTANCE);
    public static final Lazy growWealth = LazyKt.lazy(Drawable0_commonMainKt$grow_wealth$2.INSTANCE);
    public static final Lazy growWealthHands = LazyKt.lazy(Drawable0_commonMainKt$grow_wealth_hands$2.INSTANCE);
    public static final Lazy illustrationErrorReload = LazyKt.lazy(Drawable0_commonMainKt$illustration_error_reload$2.INSTANCE);
    public static final Lazy inFailedSemiCircle = LazyKt.lazy(Drawable0_commonMainKt$in_failed_semi_circle$2.INSTANCE);
    public static final Lazy inProgress = LazyKt.lazy(Drawable0_commonMainKt$in_progress$2.INSTANCE);
    public static final Lazy inProgressSemiCircle = LazyKt.lazy(Drawable0_commonMainKt$in_progress_semi_circle$2.INSTANCE);
    public static final Lazy inReviewSemiCircle = LazyKt.lazy(Drawable0_commonMainKt$in_review_semi_circle$2.INSTANCE);
    public static final Lazy talaWallet = LazyKt.lazy(Drawable0_commonMainKt$tala_wallet$2.INSTANCE);
    public static final Lazy underConstruction = LazyKt.lazy(Drawable0_commonMainKt$under_construction$2.INSTANCE);
}
