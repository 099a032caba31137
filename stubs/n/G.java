// Stand-in for an entry of an animated-visibility/crossfade state list (minified name n.G)
package n;

/** An entry: the key it shows. */
public class G {
    public final Object key;

    public G(Object key) {
        this.key = key;
    }
}
