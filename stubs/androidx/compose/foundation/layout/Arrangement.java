// Stand-in for androidx.compose.foundation.layout.Arrangement (real name)
package androidx.compose.foundation.layout;

import standin.compose.Arr;

/** Arrangement.INSTANCE with its getters; the values are only named (t.k_2 holds them). */
public final class Arrangement {
    public static final Arrangement INSTANCE = new Arrangement();

    private Arrangement() {}

    public Arr getStart() { return t.k_2.a; }
    public Arr getEnd() { return t.k_2.b; }
    public Arr getTop() { return t.k_2.c; }
    public Arr getBottom() { return t.k_2.d; }
    public Arr getCenter() { return t.k_2.e; }
    public Arr getSpaceEvenly() { return t.k_2.f; }
    public Arr getSpaceBetween() { return t.k_2.g; }
    public Arr getSpaceAround() { return t.k_2.h; }
}
