/*
 * Holds a single u_2 instance in cache, created along with the holder.
 */
package imagevector.cache;

import k.u_2;

public final class ImageVectorCacheHolder {
    public final u_2 cache = new u_2();
}
