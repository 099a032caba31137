// Stand-in for the composed factory of consumeWindowInsets(paddingValues) (readable alias; kind 8)
package insets;

/**
 * (modifier, composer, changed) -> modifier: consumes the given padding from the window insets seen by the
 * content. The stand-in lays nothing out and has no insets, so the modifier is handed back as it is.
 */
public final class InsetsModifierLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object padding;

    public InsetsModifierLambda(int kind, Object padding) {
        this.kind = kind;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
