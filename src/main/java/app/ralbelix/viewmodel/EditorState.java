/*
 * Gives the world-book state the concrete type the view model and WorldBookUiState.copy create; it
 * adds no fields or behaviour and only forwards its fourteen arguments, in slot order, to the
 * superclass.
 */
package app.ralbelix.viewmodel;

import app.ralbelix.core.model.PromptSettings;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.model.WorldInfoSettings;

import java.util.List;
import java.util.Set;

/** The world-book state under the name WorldBookViewModel uses; its slots are in {@link WorldBookUiState}. */
public final class EditorState extends WorldBookUiState {
    public EditorState(List books, Set disabledIds, WorldBook book, WorldBookEntry entry, String query,
            List filteredEntries, WorldInfoSettings worldInfoSettings, PromptSettings promptSettings,
            List presetNames, boolean loading, boolean saving, String loadError, String error, String message) {
        // The order must match slots 0 to 13. Swapping same-typed slots, such as loadError, error
        // and message, still compiles but stores each value in the wrong slot.
        super(books, disabledIds, book, entry, query, filteredEntries, worldInfoSettings, promptSettings, presetNames,
                loading, saving, loadError, error, message);
    }
}
