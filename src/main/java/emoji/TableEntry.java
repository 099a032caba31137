// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer / EmojiMetadata (emoji2 is not available): one emoji of the metadata repo (kept in src beside app.markup.Dispatcher, which it needs)
package emoji;

import app.markup.Dispatcher;
import flatbuffer.BufferTable;
import flatbuffer.TableView;

public final class TableEntry {
    /** The metadata repo (kind 7 Dispatcher: context holds the MetadataList). */
    public final Dispatcher repo;
    public final int index;

    public TableEntry(Dispatcher repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** getMetadataItem(): the item of this emoji in the repo's list. */
    public TableView metadata() {
        return ((BufferTable) repo.context).item(index);
    }

    /** getCodepointAt(i): the i-th codepoint of the emoji sequence (field 16). */
    public int codepointAt(int i) {
        return metadata().intAt(16, i);
    }
}
