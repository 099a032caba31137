// Stand-in for androidx.compose.runtime.internal.ComposableLambda (readable name)
package androidx.compose.runtime.internal;

/** A composable lambda (every V.a is one); callable with 2, 3 or 4 arguments through standin.compose.Fn. */
public interface ComposableLambda extends kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
