/*
 * Builds an updated ComfyUiSettings from the raw text of eight editable fields, as a transform
 * that receives the current settings. invoke parses the numeric fields and keeps the current value
 * for any that fail to parse, then returns a copy carrying the new values. The states are only
 * read here, never written.
 */
package app.settings.ui;

import app.ralbelix.core.provider.ComfyUiSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

public final class ComfySettingsMapper implements Function1 {

    /**
     * Each state must hold a String: invoke casts every value to String before use, so a value of
     * another type throws ClassCastException.
     */
    public final MutableState stepsState;
    public final MutableState cfgState;
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableState samplerState;
    public final MutableState schedulerState;
    public final MutableState seedState;
    public final MutableState promptState;

    public ComfySettingsMapper(MutableState stepsState, MutableState cfgState, MutableState widthState, MutableState heightState, MutableState samplerState, MutableState schedulerState, MutableState seedState, MutableState promptState) {
        this.stepsState = stepsState;
        this.cfgState = cfgState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.samplerState = samplerState;
        this.schedulerState = schedulerState;
        this.seedState = seedState;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke(Object o) {
        ComfyUiSettings settings = (ComfyUiSettings) o;
        Intrinsics.checkNotNullParameter(settings, "current");
        // Trimming before parsing lets padded input parse, so " 30 " gives 30, while "", "abc" or
        // "30.5" give null and keep settings.steps.
        Integer stepsOrNull = StringsKt.toIntOrNull(StringsKt.trim((String) stepsState.getValue()).toString());
        int steps = stepsOrNull != null ? stepsOrNull.intValue() : settings.steps;
        Double cfgOrNull = StringsKt.toDoubleOrNull(StringsKt.trim((String) this.cfgState.getValue()).toString());
        double cfg = cfgOrNull != null ? cfgOrNull.doubleValue() : settings.cfgScale;
        Integer widthOrNull = StringsKt.toIntOrNull(StringsKt.trim((String) this.widthState.getValue()).toString());
        int width = widthOrNull != null ? widthOrNull.intValue() : settings.width;
        Integer heightOrNull = StringsKt.toIntOrNull(StringsKt.trim((String) this.heightState.getValue()).toString());
        int height = heightOrNull != null ? heightOrNull.intValue() : settings.height;
        // Sampler and scheduler have no fallback, so a blank field puts an empty string into the
        // copy.
        String sampler = StringsKt.trim((String) this.samplerState.getValue()).toString();
        String scheduler = StringsKt.trim((String) this.schedulerState.getValue()).toString();
        // An empty or invalid seed falls back to -1
        Long seedOrNull = StringsKt.toLongOrNull(StringsKt.trim((String) this.seedState.getValue()).toString());
        long seed = seedOrNull != null ? seedOrNull.longValue() : -1L;
        // The prompt is the one value passed on without trimming.
        return ComfyUiSettings.copy$default(settings, null, (String) this.promptState.getValue(), steps, cfg, width, height, sampler, scheduler, seed, 1537);
    }
}
