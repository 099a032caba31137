// Stand-in for okhttp3.internal.Util (readable name under a renamed package)
package httputil;

import okhttp3.internal.Util;

public final class HeaderParsing {
    /** EMPTY_BYTE_ARRAY. */
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;
    /** The same static (read by the header parser to initialise the utility class first). */
    public static final byte[] tokenChars = Util.EMPTY_BYTE_ARRAY;
    /** okHttpName: the client name used in thread names and the default User-Agent. */
    public static final String CLIENT_NAME = Util.okHttpName;

    private HeaderParsing() {
    }

    /** value.toNonNegativeInt(defaultValue): a parsed count of seconds, clamped to 0..Int.MAX, or the default when unparseable. */
    public static int parseSeconds(int defaultValue, String value) {
        return Util.toNonNegativeInt(value, defaultValue);
    }

    /** okhttp3.CacheControl's own constructor (private in Kotlin; reached through its reflection handle), as CacheControl.parse builds it. */
    public static okhttp3.CacheControl newCacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate, boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue) {
        try {
            java.lang.reflect.Constructor<okhttp3.CacheControl> c = okhttp3.CacheControl.class.getDeclaredConstructor(boolean.class, boolean.class, int.class, int.class, boolean.class, boolean.class, boolean.class, int.class, int.class, boolean.class, boolean.class, boolean.class, String.class);
            c.setAccessible(true);
            return c.newInstance(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
