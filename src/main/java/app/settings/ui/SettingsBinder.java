/*
 * Saves the NovelAI parameter form. On invoke it wraps the fifteen field states in a
 * NovelAiSettingsUpdater, passes that to the view model's updateNovelAiSettings, and then calls
 * onSaved. It holds the same state holders the updater reads, so the values applied are whatever
 * those states contain when the updater runs.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsBinder implements Function0 {

    public final SettingsViewModel viewModel;

    /**
     * Called once per invoke, after updateNovelAiSettings has returned.
     */
    public final Function0 onSaved;

    /**
     * Passed through untouched to the updater; this class never reads their values itself.
     */
    public final MutableState stepsText;

    public final MutableState scaleText;

    public final MutableState widthText;

    public final MutableState heightText;

    public final MutableState samplerText;

    public final MutableState noiseScheduleText;

    public final MutableState seedText;

    public final MutableState cfgRescaleText;

    public final MutableState smeaState;

    public final MutableState smeaDynState;

    public final MutableState dynamicThresholdState;

    public final MutableState qualityTagsState;

    public final MutableState varietyBoostState;

    public final MutableState promptPrefix;

    public final MutableState promptSuffix;

    public SettingsBinder(SettingsViewModel viewModel, Function0 onSaved, MutableState stepsText, MutableState scaleText, MutableState widthText, MutableState heightText, MutableState samplerText, MutableState noiseScheduleText, MutableState seedText, MutableState cfgRescaleText, MutableState smeaState, MutableState smeaDynState, MutableState dynamicThresholdState, MutableState qualityTagsState, MutableState varietyBoostState, MutableState promptPrefix, MutableState promptSuffix) {
        this.viewModel = viewModel;
        this.onSaved = onSaved;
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
     * Takes no input; everything it needs was captured at construction.
     */
    @Override
    public final Object invoke() {
        // Locals follow the updater constructor's parameter order; since every parameter is a raw
        // MutableState, swapping two would still compile but feed one field's text into another
        // setting.
        MutableState promptPrefix = this.promptPrefix;
        MutableState promptSuffix = this.promptSuffix;
        MutableState stepsText = this.stepsText;
        MutableState scaleText = this.scaleText;
        MutableState widthText = this.widthText;
        MutableState heightText = this.heightText;
        MutableState samplerText = this.samplerText;
        MutableState noiseScheduleText = this.noiseScheduleText;
        MutableState seedText = this.seedText;
        MutableState cfgRescaleText = this.cfgRescaleText;
        MutableState smeaState = this.smeaState;
        MutableState smeaDynState = this.smeaDynState;
        MutableState dynamicThresholdState = this.dynamicThresholdState;
        MutableState qualityTagsState = this.qualityTagsState;
        MutableState varietyBoostState = this.varietyBoostState;
        NovelAiSettingsUpdater updater = new NovelAiSettingsUpdater(stepsText, scaleText, widthText, heightText, samplerText, noiseScheduleText, seedText, cfgRescaleText, smeaState, smeaDynState, dynamicThresholdState, qualityTagsState, varietyBoostState, promptPrefix, promptSuffix);
        // The updater is handed over as a function; this method does not call it itself.
        viewModel.updateNovelAiSettings(updater);
        // Runs only if the update call returns normally, so an exception from
        // updateNovelAiSettings skips onSaved.
        onSaved.invoke();
        // Unit is returned because the Function0 contract needs an Object result.
        return Unit.INSTANCE;
    }
}
