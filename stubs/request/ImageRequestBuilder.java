// Stand-in for coil.request.ImageRequest.Builder (readable alias; coil is not on the class path)
package request;

import android.content.Context;

/**
 * Builds an image request: {@code data} is what to load (a File, Uri, URL ...), {@code sizeResolver} the size to
 * decode to. {@link #prepare} is coil's resetResolvedValues (a new size resolver drops the resolved lifecycle,
 * size and scale).
 */
public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Object sizeResolver;
    public Object resolvedSizeResolver;
    public Object resolvedScale;
    public Object resolvedLifecycle;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    /** resetResolvedValues(). */
    public void prepare() {
        resolvedLifecycle = null;
        resolvedSizeResolver = null;
        resolvedScale = null;
    }

    public Request build() {
        return new Request(context, data, sizeResolver != null ? sizeResolver : resolvedSizeResolver);
    }

    /** coil.request.ImageRequest: the built request. */
    public static final class Request {
        public final Context context;
        public final Object data;
        public final Object sizeResolver;

        public Request(Context context, Object data, Object sizeResolver) {
            this.context = context;
            this.data = data;
            this.sizeResolver = sizeResolver;
        }

        @Override
        public String toString() {
            return "ImageRequest(data=" + data + ")";
        }
    }
}
