// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (emoji2 is not available): the root table of the emoji metadata
package flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferTable extends TableView {
    public BufferTable(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    /** getRootAsMetadataList(buffer). */
    public static BufferTable root(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new BufferTable(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    /** list(index): the metadata item at index of the list at field 6. */
    public TableView item(int index) {
        int offset = offset(6);
        if (offset == 0) {
            return null;
        }
        ByteBuffer bb = (ByteBuffer) buffer;
        int element = vectorStart(offset) + index * 4;
        return new TableView(bb, element + bb.getInt(element));
    }
}
