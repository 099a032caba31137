/*
 * Save handler for a settings dialog, with two modes fixed by the constructor. In mode 0 it wraps
 * the eight states in a ComfySettingsMapper, hands it to SettingsViewModel.updateComfyUiSettings
 * and then runs the stored callback. In mode 1 it parses the states into WorldInfoSettings and
 * PromptSettings and passes each one, together with the WorldBookViewModel's scope, to its save
 * coroutine. It then sets the dialog state to false.
 */
package app.settings.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.ralbelix.core.model.PromptSettings;
import app.ralbelix.core.model.WorldInfoSettings;
import app.ralbelix.viewmodel.SavePromptSettingsCoroutine;
import app.ralbelix.viewmodel.SaveWorldInfoSettingsCoroutine;
import app.ralbelix.viewmodel.WorldBookViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class SaveSettingsLambda implements Function0 {

    /**
     * Holds a SettingsViewModel in mode 0 and a WorldBookViewModel in mode 1; invoke casts it by
     * mode.
     */
    public final ViewModel viewModel;
    public final MutableState autoSaveState;
    /**
     * Holds a Function0 run after the update in mode 0. In mode 1 it holds the current
     * WorldInfoSettings, read only for its scanDepth fallback.
     */
    public final Object settingsSource;
    public final MutableState contextSizeState;
    // 0: apply ComfyUI settings, otherwise: save world info and prompt settings
    public final int kind;
    public final MutableState dialogState;
    public final MutableState flagState1;
    public final MutableState flagState2;
    public final MutableState flagState3;
    public final MutableState presetNameState;
    public final MutableState maxTokensState;

    public SaveSettingsLambda(MutableState autoSaveState, MutableState maxTokensState, MutableState contextSizeState, MutableState flagState1, MutableState flagState2, MutableState flagState3, MutableState presetNameState, MutableState dialogState, WorldBookViewModel viewModel, PromptSettings settings, WorldInfoSettings settingsSource) {
        kind = 1;
        this.viewModel = viewModel;
        this.settingsSource = settingsSource;
        this.autoSaveState = autoSaveState;
        this.maxTokensState = maxTokensState;
        this.contextSizeState = contextSizeState;
        this.flagState1 = flagState1;
        this.flagState2 = flagState2;
        this.flagState3 = flagState3;
        this.presetNameState = presetNameState;
        this.dialogState = dialogState;
    }

    public SaveSettingsLambda(SettingsViewModel viewModel, Function0 settingsSource, MutableState autoSaveState, MutableState maxTokensState, MutableState contextSizeState, MutableState flagState1, MutableState flagState2, MutableState flagState3, MutableState presetNameState, MutableState dialogState) {
        kind = 0;
        this.viewModel = viewModel;
        this.settingsSource = settingsSource;
        this.autoSaveState = autoSaveState;
        this.maxTokensState = maxTokensState;
        this.contextSizeState = contextSizeState;
        this.flagState1 = flagState1;
        this.flagState2 = flagState2;
        this.flagState3 = flagState3;
        this.presetNameState = presetNameState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState presetName = presetNameState;
                MutableState dialog = dialogState;
                MutableState autoSave = autoSaveState;
                MutableState maxTokens = maxTokensState;
                MutableState contextSize = contextSizeState;
                MutableState flag1 = flagState1;
                MutableState flag2 = flagState2;
                MutableState flag3 = flagState3;
                // The mapper reads its eight states by position as steps, cfg, width, height,
                // sampler, scheduler, seed and prompt. In this mode autoSave therefore feeds steps
                // and dialog feeds the prompt.
                ComfySettingsMapper mapper = new ComfySettingsMapper(autoSave, maxTokens, contextSize, flag1, flag2, flag3, presetName, dialog);
                ((SettingsViewModel) viewModel).updateComfyUiSettings(mapper);
                ((Function0) settingsSource).invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Unboxed as Boolean, so a null value throws here before anything is saved.
                boolean autoSave = (Boolean) autoSaveState.getValue();
                // Kind 1 names its inputs after kind 0: maxTokens is the max recursion steps, contextSize
                // the scan depth, autoSave the recursive switch (WorldInfoSettings' order).
                // Unparsable max tokens becomes 0. An unparsable context size falls back to the
                // current scanDepth, and either value is then raised to at least 1. For example,
                // "abc" with scanDepth 5 gives 5, and "-3" gives 1.
                Integer maxTokensOrNull = StringsKt.toIntOrNull((String) maxTokensState.getValue());
                // No lower bound is applied to this value, so "-3" stays -3.
                int maxTokens = maxTokensOrNull != null ? maxTokensOrNull.intValue() : 0;
                // Neither value is trimmed before parsing, so " 5" fails to parse and takes the
                // fallback.
                Integer contextOrNull = StringsKt.toIntOrNull((String) contextSizeState.getValue());
                WorldInfoSettings settingsSource = (WorldInfoSettings) this.settingsSource;
                int contextSize;
                if (contextOrNull != null) {
                    contextSize = contextOrNull;
                } else {
                    contextSize = settingsSource.scanDepth;
                }
                int contextSizeClamped = contextSize < 1 ? 1 : contextSize;
                WorldInfoSettings worldInfo = new WorldInfoSettings(maxTokens, contextSizeClamped, autoSave);
                WorldBookViewModel viewModel = (WorldBookViewModel) this.viewModel;
                // The world info is handed off with the view model's own scope before the prompt
                // values are even read.
                U2.y_2.s(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SaveWorldInfoSettingsCoroutine(viewModel, worldInfo, null), 3);
                boolean flag1 = (Boolean) flagState1.getValue();
                boolean flag2 = (Boolean) flagState2.getValue();
                boolean flag3 = (Boolean) flagState3.getValue();
                String presetName = (String) presetNameState.getValue();
                // This throws if the preset name is null. By then the world info hand-off has
                // already happened, so only the prompt save and the dialog close are lost.
                Intrinsics.checkNotNullParameter(presetName, "instructPresetName");
                PromptSettings promptSettings = new PromptSettings(flag1, flag2, flag3, presetName);
                U2.y_2.s(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SavePromptSettingsCoroutine(viewModel, promptSettings, null), 3);
                // Closing the dialog comes last, after both hand-offs.
                dialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
