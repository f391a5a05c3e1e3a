/*
 * Four lazily built string resource handles, each created on first read by its own initializer and
 * cached after that. Kotlin's default synchronized lazy mode makes that first creation happen only
 * once under concurrent reads.
 */
package galbelio.atlas.sdui.domain.generated.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class StringResources {
    public static final Lazy componentLoadErrorButtonLabel = LazyKt.lazy(String0_commonMainKt$component_load_error_ui_node_button_label$2.INSTANCE);
    public static final Lazy componentLoadErrorDescription = LazyKt.lazy(String0_commonMainKt$component_load_error_ui_node_description$2.INSTANCE);
    public static final Lazy componentLoadErrorTitle = LazyKt.lazy(String0_commonMainKt$component_load_error_ui_node_title$2.INSTANCE);
    public static final Lazy sduiErrorText = LazyKt.lazy(String0_commonMainKt$sdui_error_text$2.INSTANCE);
}
