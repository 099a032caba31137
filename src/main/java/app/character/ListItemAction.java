/*
 * Action with two modes fixed by which constructor is used. The (state, index) form edits a list
 * held in state. The (index, pager) form calls h(index) on an N.e0_2, but only when g() is far
 * enough from index.
 */
package app.character;

import java.util.ArrayList;
import java.util.List;

public final class ListItemAction implements I2.a {
    public final int kind;
    public final int index;
    public final N.a0_2 state;

    public ListItemAction(int index, N.e0_2 state) {
        this.kind = 1;
        this.index = index;
        this.state = state;
    }

    public ListItemAction(N.a0_2 state, int index) {
        this.kind = 0;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                N.a0_2 state = this.state;
                // The ArrayList returned by u2.m_2.S0 has one element removed and is then written
                // back with setValue. An index outside its range makes remove(int) throw, and the
                // state is left unchanged.
                ArrayList list = u2.m_2.S0((List) state.getValue());
                list.remove(this.index);
                state.setValue(list);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                N.e0_2 pagerState = (N.e0_2) this.state;
                int current = pagerState.g();
                int i = this.index;
                // h runs only when the gap is two or more. For example, from position 3, index 5
                // or 1 calls h, while 2, 3 or 4 leave the pager alone.
                if (Math.abs(i - current) >= 2) {
                    pagerState.h(i);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
