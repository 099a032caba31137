// Stand-in for rememberPagerState's initial-state lambda (R8 lambda class; kind 4 = PagerState at page 0, offset 0, with the page-count provider)
package material;

public final class ContentCallbackLambda implements kotlin.jvm.functions.Function0<Object> {
    public final Object pageCount;
    public final int kind;

    public ContentCallbackLambda(Object pageCount, int kind) {
        this.pageCount = pageCount;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new pager.PagerPosition(0, 0f, pageCount);
    }
}
