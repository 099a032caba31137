// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified name)
package V;

import standin.compose.ComposerBase;
import standin.compose.Fn;

/**
 * A composable lambda: holds the code's block and calls it inside a group keyed by key, with whatever
 * arity it is called with (content (composer, changed), scoped content (scope, composer, changed), item
 * content (scope, index, composer, changed)).
 */
public class a implements I2.e_2, I2.f_2, I2.g_2, kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>,
        androidx.compose.runtime.internal.ComposableLambda {
    public Object block;
    public final boolean tracked;
    public final int key;

    public a(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    /** The latest block of a remembered lambda. */
    public void update(Object block) {
        this.block = block;
    }

    private Object call(Object composer, Object[] args) {
        ComposerBase c = composer instanceof ComposerBase ? (ComposerBase) composer : null;
        if (c != null) c.startGroupInternal(key, null, false);
        try {
            switch (args.length) {
                case 2: return Fn.call2(block, args[0], args[1]);
                case 3: return Fn.call3(block, args[0], args[1], args[2]);
                default: return Fn.call4(block, args[0], args[1], args[2], args[3]);
            }
        } finally {
            if (c != null) c.endGroupInternal();
        }
    }

    @Override
    public Object h(Object composer, Object changed) {
        return call(composer, new Object[] {composer, changed});
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        return call(composer, new Object[] {scope, composer, changed});
    }

    @Override
    public Object e(Object scope, Object index, Object composer, Object changed) {
        return call(composer, new Object[] {scope, index, composer, changed});
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return h(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return f(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return e(scope, index, composer, changed);
    }
}
