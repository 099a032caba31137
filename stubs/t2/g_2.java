// Stand-in for kotlin.LazyThreadSafetyMode (minified name)
package t2;

/** Same constants as the real enum; {@link #real()} gives the real one. */
public enum g_2 {
    SYNCHRONIZED(kotlin.LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(kotlin.LazyThreadSafetyMode.PUBLICATION),
    NONE(kotlin.LazyThreadSafetyMode.NONE);

    private final kotlin.LazyThreadSafetyMode mode;

    g_2(kotlin.LazyThreadSafetyMode mode) { this.mode = mode; }

    public kotlin.LazyThreadSafetyMode real() { return mode; }
}
