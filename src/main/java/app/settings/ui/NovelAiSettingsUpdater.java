/*
 * Turns the NovelAI parameter text fields and toggles into a NovelAiImageSettings, given the
 * current settings as the single argument to invoke. Numeric fields are trimmed and parsed.
 * Sampler and noise schedule are trimmed and checked for blank. Each failure keeps the matching
 * value from the current settings, except the seed, which becomes -1. Toggles and prompt affixes
 * come from their states unchanged, and everything goes to copyWithDefaults together with the
 * current settings.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;

import app.ralbelix.core.provider.NovelAiImageSettings;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NovelAiSettingsUpdater implements Function1 {

    /**
     * Only the state holders are stored; their values are read when invoke runs, not when the
     * updater is built, so edits made after construction are still picked up.
     */
    public final MutableState stepsText;

    public final MutableState scaleText;

    public final MutableState widthText;

    public final MutableState heightText;

    public final MutableState samplerText;

    public final MutableState noiseScheduleText;

    public final MutableState seedText;

    public final MutableState cfgRescaleText;

    /**
     * The five boolean toggle states are cast straight to Boolean and passed as they are, with no
     * fallback to the current settings.
     */
    public final MutableState smeaState;

    public final MutableState smeaDynState;

    public final MutableState dynamicThresholdState;

    public final MutableState qualityTagsState;

    public final MutableState varietyBoostState;

    /**
     * Prompt prefix and suffix are passed untrimmed, so surrounding spaces survive, and an empty
     * string is kept rather than replaced by the current value.
     */
    public final MutableState promptPrefix;

    public final MutableState promptSuffix;

    public NovelAiSettingsUpdater(MutableState stepsText, MutableState scaleText, MutableState widthText, MutableState heightText, MutableState samplerText, MutableState noiseScheduleText, MutableState seedText, MutableState cfgRescaleText, MutableState smeaState, MutableState smeaDynState, MutableState dynamicThresholdState, MutableState qualityTagsState, MutableState varietyBoostState, MutableState promptPrefix, MutableState promptSuffix) {
        this.stepsText = stepsText;
        this.scaleText = scaleText;
        this.widthText = widthText;
        this.heightText = heightText;
        this.samplerText = samplerText;
        this.noiseScheduleText = noiseScheduleText;
        this.seedText = seedText;
        this.cfgRescaleText = cfgRescaleText;
        this.smeaState = smeaState;
        this.smeaDynState = smeaDynState;
        this.dynamicThresholdState = dynamicThresholdState;
        this.qualityTagsState = qualityTagsState;
        this.varietyBoostState = varietyBoostState;
        this.promptPrefix = promptPrefix;
        this.promptSuffix = promptSuffix;
    }

    /**
     * Reads every state once and returns the result of copyWithDefaults; the current settings
     * object is only read here.
     */
    @Override
    public final Object invoke(Object object) {
        // The argument must be a NovelAiImageSettings; any other object fails this cast with
        // ClassCastException.
        NovelAiImageSettings novelAiImageSettings = (NovelAiImageSettings) object;
        Integer integer;
        Double parsedDouble;
        int intFieldValue5;
        double doubleFieldValue;
        int intFieldValue;
        int intFieldValue2;
        String string;
        String str;
        String string2;
        String str2;
        Long parsedLong;
        long longFieldValue;
        double doubleFieldValue2;
        // blank or unparsable fields fall back to the current settings
        integer = StringsKt.toIntOrNull(StringsKt.trim((String) this.stepsText.getValue()).toString());
        // Example: " 28 " trims to "28" and gives 28, while "28.5" or "" make toIntOrNull return
        // null and keep the current steps.
        if (integer != null) {
            intFieldValue5 = integer.intValue();
        } else {
            intFieldValue5 = novelAiImageSettings.steps;
        }
        // Scale is parsed as a double, so "7" and "7.5" are both accepted; width and height below
        // follow the same int rule as steps.
        parsedDouble = StringsKt.toDoubleOrNull(StringsKt.trim((String) this.scaleText.getValue()).toString());
        if (parsedDouble != null) {
            doubleFieldValue = parsedDouble.doubleValue();
        } else {
            doubleFieldValue = novelAiImageSettings.scale;
        }
        integer = StringsKt.toIntOrNull(StringsKt.trim((String) this.widthText.getValue()).toString());
        if (integer != null) {
            intFieldValue = integer.intValue();
        } else {
            intFieldValue = novelAiImageSettings.width;
        }
        integer = StringsKt.toIntOrNull(StringsKt.trim((String) this.heightText.getValue()).toString());
        if (integer != null) {
            intFieldValue2 = integer.intValue();
        } else {
            intFieldValue2 = novelAiImageSettings.height;
        }
        // Only a trimmed result that is blank falls back; otherwise the trimmed text, not the raw
        // field, is stored.
        string = StringsKt.trim((String) this.samplerText.getValue()).toString();
        if (StringsKt.isBlank(string)) {
            str = novelAiImageSettings.sampler;
        } else {
            str = string;
        }
        string2 = StringsKt.trim((String) this.noiseScheduleText.getValue()).toString();
        if (StringsKt.isBlank(string2)) {
            str2 = novelAiImageSettings.noiseSchedule;
        } else {
            str2 = string2;
        }
        // Unlike the other fields, an empty or unparsable seed does not keep the current seed but
        // becomes -1; "42" gives 42 and " 42 " also gives 42 after trimming.
        parsedLong = StringsKt.toLongOrNull(StringsKt.trim((String) this.seedText.getValue()).toString());
        if (parsedLong != null) {
            longFieldValue = parsedLong.longValue();
        } else {
            longFieldValue = -1L;
        }
        parsedDouble = StringsKt.toDoubleOrNull(StringsKt.trim((String) this.cfgRescaleText.getValue()).toString());
        if (parsedDouble != null) {
            doubleFieldValue2 = parsedDouble.doubleValue();
        } else {
            doubleFieldValue2 = novelAiImageSettings.cfgRescale;
        }
        // Argument order must match copyWithDefaults exactly: sampler, noise schedule, steps,
        // scale, width, height, seed, the five toggles, cfg rescale, prefix, suffix; the leading
        // flag, nulls and trailing integer are the same on every call.
        return NovelAiImageSettings.copyWithDefaults(novelAiImageSettings, false, null, null, null, null, null, null, str, str2, intFieldValue5, doubleFieldValue, intFieldValue, intFieldValue2, longFieldValue, (Boolean) this.smeaState.getValue(), (Boolean) this.smeaDynState.getValue(), (Boolean) this.dynamicThresholdState.getValue(), (Boolean) this.qualityTagsState.getValue(), (Boolean) this.varietyBoostState.getValue(), doubleFieldValue2, (String) this.promptPrefix.getValue(), (String) this.promptSuffix.getValue(), 127);
    }
}
