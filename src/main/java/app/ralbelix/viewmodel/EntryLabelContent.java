/*
 * Composable text bodies for a world book entry, chosen by mode. Mode 0 writes the formatted count
 * of keys beyond the first four, which serves as the label of the tags row's "more" chip. Any
 * other mode picks one of two string resources from the entry's content and keys and writes it as
 * plain text. Both modes skip when the change mask and composer show nothing changed.
 */
package app.ralbelix.viewmodel;

import kotlin.Unit;

import app.script.ScriptHelpers;

import app.ralbelix.core.model.WorldBookEntry;

import app.ralbelix.creation.CreationKt;

import app.text.StringUtils;

import runtime.UiComposer;

import kotlin.jvm.functions.Function2;

import app.ui.material.AppText;
import app.ui.material.TextStyleHolder;
import app.ui.material.TextStyleLocal;

import java.util.List;

public final class EntryLabelContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final WorldBookEntry entry;

    public EntryLabelContent(WorldBookEntry entry, int mode) {
        this.mode = mode;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Counts the keys not shown as chips.
                    String stringResourceFormat = CreationKt.stringResourceFormat(2131297494, new Object[]{this.entry.keys.size() - 4}, composer);
                    TextStyleHolder textStyleHolder = (TextStyleHolder) composer.consume(TextStyleLocal.LOCAL);
                    // Example: with seven keys the formatted argument is 3. The tags row builds
                    // this label only when there are more than four keys, so the count there is at
                    // least 1. The text uses the caption style.
                    AppText.text(stringResourceFormat, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyleHolder.captionStyle, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    WorldBookEntry worldBookEntry = this.entry;
                    String str;
                    List list;
                    int groupKey;
                    int resId;
                    // Non-blank content selects the first resource. Otherwise a null entry, null
                    // keys or a non-empty key list select the second, and only a present entry
                    // with blank or null content and no keys falls back to the first. Example:
                    // content "" with keys [a] gives the second; content "" with keys [] gives the
                    // first.
                    if (worldBookEntry != null && (str = worldBookEntry.content) != null && StringUtils.isNotBlank(str)) {
                        groupKey = 1935162299;
                        resId = 2131297525;
                    } else if (worldBookEntry == null || (list = worldBookEntry.keys) == null || !list.isEmpty()) {
                        groupKey = 1935163804;
                        resId = 2131297513;
                    } else {
                        groupKey = 1935162299;
                        resId = 2131297525;
                    }
                    // Resolves the chosen resource inside a group keyed by groupKey; each resource
                    // has its own key, so the two texts occupy separate groups.
                    String writeIntThenString = ScriptHelpers.writeIntThenString(composer2, groupKey, resId, composer2, false);
                    AppText.text(writeIntThenString, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
