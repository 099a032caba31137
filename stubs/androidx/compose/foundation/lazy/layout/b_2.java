// Stand-in for LazyLayout's content lambda (minified name): composes the items of the current item provider
package androidx.compose.foundation.lazy.layout;

/** (saveable state holder, composer, changed): every item of the provider in order, keyed (the stand-in has no viewport). */
public final class b_2 implements kotlin.jvm.functions.Function3 {
    public final w.L_2 prefetchState;
    public final Object modifier;
    public final Object measurePolicy;
    public final N.T0_2 itemProvider;

    public b_2(w.L_2 prefetchState, Object modifier, Object measurePolicy, N.T0_2 itemProvider) {
        this.prefetchState = prefetchState;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.itemProvider = itemProvider;
    }

    @Override
    public Object invoke(Object holder, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        P2.c_2 provider = (P2.c_2) itemProvider.getValue();
        standin.compose.Ui.container(c, "list", modifier, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object cc, Object ch) {
                for (int i = 0; i < provider.a(); i++) {
                    Object key = provider.b(i);
                    c.startGroupInternal(key == null ? i : key.hashCode(), key, false);
                    provider.c(i, key, c, 0);
                    c.endGroupInternal();
                }
                return kotlin.Unit.INSTANCE;
            }
        }, null);
        return kotlin.Unit.INSTANCE;
    }
}
