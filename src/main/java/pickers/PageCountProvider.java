package pickers;

import docs.SectionGroup;

/** The guide pager's page count (kind 6): the number of pages of the guide it was built with, read each time the pager asks. */
public final class PageCountProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object source;

    public PageCountProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return ((SectionGroup) source).items.size();
    }
}
