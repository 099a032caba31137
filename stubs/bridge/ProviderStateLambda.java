// Stand-in for LazyList's item-content lambda (rememberLazyListItemProviderLambda's first derived state; merged lambda class)
package bridge;

/**
 * derivedStateOf { LazyListIntervalContent(latestContent.value) }: runs the list's content (a LazyListScope builder) on a
 * fresh scope and hands back that scope, which holds the item intervals. kind: index in the merged class (5).
 */
public final class ProviderStateLambda implements kotlin.jvm.functions.Function0<Object> {
    public final Object latestContent;
    public final int kind;

    public ProviderStateLambda(Object latestContent, int kind) {
        this.latestContent = latestContent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        u.f_2 scope = new u.f_2();
        standin.compose.Fn.call1(((androidx.compose.runtime.State<?>) latestContent).getValue(), scope);
        return scope;
    }
}
