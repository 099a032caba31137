// Stand-in for kotlinx.serialization.json.internal.DescriptorSchemaCache.Key (minified name)
package j3;

/** A key into a per-descriptor cache; keys compare by identity, like the real one. */
public final class p_2<T> {
    public p_2() {
    }
}
