// Stand-in for the context-menu gesture block (minified name): a secondary click / long press opens the menu
package p;

/** (pointer scope, continuation): the stand-in delivers no pointer events; invoked, it opens the menu at the origin. */
public final class d implements kotlin.jvm.functions.Function2 {
    public final m_2 state;
    public final Object arg;

    public d(m_2 state, Object arg) {
        this.state = state;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.a.setValue(new k_2(0L));
        return kotlin.Unit.INSTANCE;
    }
}
