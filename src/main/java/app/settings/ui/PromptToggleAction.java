/*
 * Replaces the selectedPrompts state's set with one computed from the current set and this
 * prompt's identifier. It uses u2.D_2.L when enabled is true and u2.D_2.O otherwise.
 */
package app.settings.ui;

import app.ralbelix.core.model.PresetPrompt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.LinkedHashSet;
import java.util.Set;

// Adds the prompt to the selected set or removes it from there.
public final class PromptToggleAction implements Function0 {
    public final boolean enabled;
    public final PresetPrompt prompt;
    public final N.a0_2 selectedPrompts;

    public PromptToggleAction(boolean enabled, PresetPrompt prompt, N.a0_2 selectedPrompts) {
        this.enabled = enabled;
        this.prompt = prompt;
        this.selectedPrompts = selectedPrompts;
    }

    @Override
    public Object invoke() {
        LinkedHashSet ids;
        // Enabled is fixed at construction, so one instance always takes the same branch. Taking
        // the other branch requires an instance built with the opposite flag.
        if (this.enabled) {
            // Reads the shared defaults before the selection changes.
            Set defaults = Constants.keys;
            Set selected = (Set) this.selectedPrompts.getValue();
            ids = u2.D_2.L(selected, this.prompt.identifier);
        } else {
            Set defaults = Constants.keys;
            Set selected = (Set) this.selectedPrompts.getValue();
            ids = u2.D_2.O(selected, this.prompt.identifier);
        }
        this.selectedPrompts.setValue(ids);
        return Unit.INSTANCE;
    }
}
