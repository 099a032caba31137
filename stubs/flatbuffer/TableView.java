// Stand-in for com.google.flatbuffers.Table as emoji2's MetadataItem uses it (not available): a table at a position of a buffer
package flatbuffer;

import java.nio.ByteBuffer;

public class TableView {
    /** The flatbuffer (a little-endian ByteBuffer). */
    public Object buffer;
    /** bb_pos: where the table starts. */
    public int position;

    public TableView(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** __offset(vtableOffset): the field's offset from position, or 0 when the field is absent. */
    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    /** __vector(offset): where the elements of the vector field start. */
    public int vectorStart(int offset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int field = offset + position;
        return field + bb.getInt(field) + 4;
    }

    /** Element index of the int vector at vtableOffset (0 when the field is absent). */
    public int intAt(int vtableOffset, int index) {
        int offset = offset(vtableOffset);
        return offset != 0 ? ((ByteBuffer) buffer).getInt(vectorStart(offset) + index * 4) : 0;
    }
}
