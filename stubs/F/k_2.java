// Stand-in for okhttp3's byte-array RequestBody (RequestBody.toRequestBody; minified name)
package F;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** The first length bytes of content with the given media type; kind (4) is the merged-class selector, always this body. */
public final class k_2 extends RequestBody {
    public final l3.q_2 type;
    public final int length;
    public final byte[] content;
    public final int kind;

    public k_2(l3.q_2 type, int length, byte[] content, int kind) {
        this.type = type;
        this.length = length;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public MediaType contentType() {
        return type == null ? null : type.real;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, 0, length);
    }
}
