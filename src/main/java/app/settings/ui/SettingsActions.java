package app.settings.ui;

import app.ralbelix.core.model.GenerationPreset;

/**
 * What a settings row does with the item it shows (ActionRunner2 6, 7, 9, 11; ScreenContentLambda2 kind 18's
 * row button): an item picked by its id or label, a preset picked.
 */
public interface SettingsActions {
    void onSelected(String id);

    void onPresetSelected(GenerationPreset preset);
}
