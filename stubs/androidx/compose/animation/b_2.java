// Stand-in for androidx.compose.animation.AnimationModifierKt (minified name)
package androidx.compose.animation;

/** animateContentSize: the stand-in shows size changes at once (it runs no animations), so the chain is handed back. */
public final class b_2 {
    private b_2() {}

    /** animateContentSize(modifier) with the default spring. */
    public static Z.q_2 a(Z.q_2 modifier) {
        return modifier;
    }
}
