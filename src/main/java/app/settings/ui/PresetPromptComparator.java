/*
 * Orders PresetPrompt values by their order field through W.a.r; any other argument type fails the
 * cast.
 */
package app.settings.ui;

import app.ralbelix.core.model.PresetPrompt;

import java.util.Comparator;

public final class PresetPromptComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return W.a.r(((PresetPrompt) o).order, ((PresetPrompt) o2).order);
    }
}
