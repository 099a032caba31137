/*
 * Wraps one string and applies it to the argument according to kind. Kinds 0 to 6 return copies of
 * the NovelAI or OpenAI-compatible settings with one string field replaced, and kind 8 returns a
 * world book without the entries whose id matches. Kinds 7, 9 and any other kind pass the string
 * to E0.t_2.d on the argument and return Unit. SettingsViewModel builds kinds 2 to 6 for its
 * compatibility setters, which run them inside updateCompatibility's retry loop.
 */
package app.settings.ui;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.provider.NovelAiImageSettings;
import app.ralbelix.core.provider.OpenAiCompatibilitySettings;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUpdate implements Function1 {
    public final int kind;
    public final String value;

    public SettingsUpdate(int i, String str) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // In each copy call a cleared mask bit marks the argument that replaces the field.
                // Here 4194299 is 4194303 with bit 2 cleared, so only the third parameter takes
                // value; kind 1's 4194301 clears bit 1, the second parameter.
                return NovelAiImageSettings.copy$default((NovelAiImageSettings) obj, false, null, this.value, null, null, null, null, null, null, 0, 0.0d, 0, 0, 0L, false, false, false, false, false, 0.0d, null, null, 4194299);
            case 1:
                return NovelAiImageSettings.copy$default((NovelAiImageSettings) obj, false, this.value, null, null, null, null, null, null, null, 0, 0.0d, 0, 0, 0L, false, false, false, false, false, 0.0d, null, null, 4194301);
            case 2:
                // The same rule applies over 13 fields (8191): 8183 clears bit 3, 8187 bit 2, 8190
                // bit 0, 8189 bit 1 and 8127 bit 6, each matching the slot where value is passed.
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, null, null, null, this.value, null, false, null, false, false, false, false, false, null, 8183);
            case 3:
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, null, null, this.value, null, null, false, null, false, false, false, false, false, null, 8187);
            case 4:
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, this.value, null, null, null, null, false, null, false, false, false, false, false, null, 8190);
            case 5:
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, null, this.value, null, null, null, false, null, false, false, false, false, false, null, 8189);
            case 6:
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, null, null, null, null, null, false, this.value, false, false, false, false, false, null, 8127);
            case 7:
                E0.t_2.d((E0.j_2) obj, this.value);
                return Unit.INSTANCE;
            case 8:
                WorldBook worldBook = (WorldBook) obj;
                // Drop the entry whose id matches
                Iterable iterable = worldBook.entries;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    // Every entry with the matching id is removed, duplicates included; if none
                    // match, the copy holds all entries in a new list.
                    if (!Intrinsics.areEqual(((WorldBookEntry) obj2).entryId, this.value)) {
                        arrayList.add(obj2);
                    }
                }
                // Mask 11 is binary 1011, so only the third field, the filtered entries, is
                // replaced.
                return WorldBook.copy$default(worldBook, null, null, arrayList, 11);
            case 9:
                E0.j_2 receiver = (E0.j_2) obj;
                E0.t_2.d(receiver, this.value);
                // Kind 9 follows the same E0.t_2.d call with E0.t_2.e and 0, while the default
                // branch passes 5.
                E0.t_2.e(receiver, 0);
                return Unit.INSTANCE;
            default:
                E0.j_2 receiver2 = (E0.j_2) obj;
                E0.t_2.d(receiver2, this.value);
                E0.t_2.e(receiver2, 5);
                return Unit.INSTANCE;
        }
    }
}
