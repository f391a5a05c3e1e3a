/*
 * Shows one icon button that switches display mode: displayMode 0 shows an edit icon with the
 * switch-to-input description and a ModeChangeLambda tagged 0, while any other value shows a
 * date-range icon with the switch-to-calendar description and tag 1. Each icon is built from path
 * commands only when its PickerResources field is null, and is then cached there for later
 * compositions. The click lambda is remembered and rebuilt only when onDisplayModeChange changes.
 * Each branch runs in its own replace group with a distinct key, so switching mode replaces the
 * slot contents instead of reusing the other branch's remembered lambda.
 */
package app.ui.datepicker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import graphics.Palette
import graphics.SolidBrush
import icons.PickerResources
import vector.VectorBuilder
import vector.VerticalLineNode

import mx.com.tala.R

/**
 * Icon button that switches the date picker between calendar and input mode.
 */
class ModeToggleButton(
    val displayMode: Int,
    val onDisplayModeChange: Function1<*, *>,
    val modifier: Modifier
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (changedArg as Number).toInt()
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            val onModeChange = this.onDisplayModeChange
            // Only 0 selects the edit icon; every other displayMode value, including unexpected
            // ones, falls to the date-range branch.
            if (this.displayMode == 0) {
                composer.startReplaceGroup(-101264927)
                var icon = PickerResources.editIcon
                // A null field means the icon has not been built yet; after the first build the
                // cached vector is reused and the path commands are not replayed.
                if (icon == null) {
                    val builder = VectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                    val fill = SolidBrush(Palette.defaultFill)
                    val pathBuilder = kotlin.jvm.internal.o_2()
                    pathBuilder.h(3.0f, 17.25f)
                    // The vertical line node is appended to the same list that is later passed to
                    // addPath, so it sits in order between the commands issued before and after
                    // it.
                    val node = VerticalLineNode(21.0f)
                    val nodes = pathBuilder.a
                    nodes.add(node)
                    pathBuilder.e(3.75f)
                    pathBuilder.f(17.81f, 9.94f)
                    pathBuilder.g(-3.75f, -3.75f)
                    pathBuilder.f(3.0f, 17.25f)
                    pathBuilder.c()
                    pathBuilder.h(20.71f, 7.04f)
                    pathBuilder.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    pathBuilder.g(-2.34f, -2.34f)
                    pathBuilder.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    pathBuilder.g(-1.83f, 1.83f)
                    pathBuilder.g(3.75f, 3.75f)
                    pathBuilder.g(1.83f, -1.83f)
                    pathBuilder.c()
                    // The filled path is added, the vector is built, and the result is stored in
                    // the cache before use.
                    VectorBuilder.addPath(builder, nodes, fill)
                    icon = builder.build()
                    PickerResources.editIcon = icon
                }
                val description = PickerResources.getString(composer, R.string.m3c_date_picker_switch_to_input_mode)
                // Keyed on the callback identity: a new onDisplayModeChange, or an Empty slot on
                // first composition, creates a new ModeChangeLambda; otherwise the remembered one
                // is reused.
                val changed = composer.changed(onModeChange)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = ModeChangeLambda(onModeChange, 0)
                    composer.updateRememberedValue(onClick)
                }
                // The caller's modifier is passed in both branches, so it applies whichever icon
                // is shown.
                androidx.compose.material3.h_2.h(onClick as () -> Unit, icon, description, this.modifier, false, composer, 0, 16)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-100967048)
                var icon = PickerResources.dateRangeIcon
                if (icon == null) {
                    // Uses the same 24 by 24 sizing and fill as the edit icon; only the path
                    // commands and the name differ.
                    val builder = VectorBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                    val fill = SolidBrush(Palette.defaultFill)
                    val pathBuilder = kotlin.jvm.internal.o_2()
                    pathBuilder.h(9.0f, 11.0f)
                    pathBuilder.f(7.0f, 11.0f)
                    pathBuilder.j(2.0f)
                    pathBuilder.e(2.0f)
                    pathBuilder.j(-2.0f)
                    pathBuilder.c()
                    pathBuilder.h(13.0f, 11.0f)
                    pathBuilder.e(-2.0f)
                    pathBuilder.j(2.0f)
                    pathBuilder.e(2.0f)
                    pathBuilder.j(-2.0f)
                    pathBuilder.c()
                    pathBuilder.h(17.0f, 11.0f)
                    pathBuilder.e(-2.0f)
                    pathBuilder.j(2.0f)
                    pathBuilder.e(2.0f)
                    pathBuilder.j(-2.0f)
                    pathBuilder.c()
                    pathBuilder.h(19.0f, 4.0f)
                    pathBuilder.e(-1.0f)
                    pathBuilder.f(18.0f, 2.0f)
                    pathBuilder.e(-2.0f)
                    pathBuilder.j(2.0f)
                    pathBuilder.f(8.0f, 4.0f)
                    pathBuilder.f(8.0f, 2.0f)
                    pathBuilder.f(6.0f, 2.0f)
                    pathBuilder.j(2.0f)
                    pathBuilder.f(5.0f, 4.0f)
                    pathBuilder.d(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    pathBuilder.f(3.0f, 20.0f)
                    pathBuilder.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                    pathBuilder.e(14.0f)
                    pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.f(21.0f, 6.0f)
                    pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.c()
                    pathBuilder.h(19.0f, 20.0f)
                    pathBuilder.f(5.0f, 20.0f)
                    pathBuilder.f(5.0f, 9.0f)
                    pathBuilder.e(14.0f)
                    pathBuilder.j(11.0f)
                    pathBuilder.c()
                    // Here the builder's node list is passed directly because no node is appended
                    // to it by hand.
                    VectorBuilder.addPath(builder, pathBuilder.a, fill)
                    icon = builder.build()
                    PickerResources.dateRangeIcon = icon
                }
                val description = PickerResources.getString(composer, R.string.m3c_date_picker_switch_to_calendar_mode)
                val changed = composer.changed(onModeChange)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    // Tag 1 distinguishes this click action from the edit branch's tag 0 when the
                    // remembered lambda is created.
                    onClick = ModeChangeLambda(onModeChange, 1)
                    composer.updateRememberedValue(onClick)
                }
                androidx.compose.material3.h_2.h(onClick as () -> Unit, icon, description, this.modifier, false, composer, 0, 16)
                composer.endReplaceGroup()
            }
        } else {
            // Skipping leaves both the cached icons and the remembered click lambda untouched.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
