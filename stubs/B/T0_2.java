// Stand-in for an R8-merged DisposableEffectResult (minified name); kinds 3-6 undo an animation registration
package B;

/**
 * new T0_2(kind, owner, item) undoes on dispose what the effect added: kind 3 removes entry item from state
 * owner (n.J_2) and clears its shown flag when none is left; kind 4 removes child transition item from owner's
 * children; kind 5 removes deferred animation item's animation from owner's animations; kind 6 removes
 * animation item from owner's animations.
 */
public final class T0_2 implements runtime.Disposable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public T0_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke() {
        switch (kind) {
            case 3: {
                n.J_2 state = (n.J_2) owner;
                state.a.remove(item);
                if (state.a.f == 0) {
                    state.b.setValue(Boolean.FALSE);
                }
                break;
            }
            case 4:
                ((n.t0_2) owner).j.remove(item);
                break;
            case 5: {
                n.q0_2 animation = ((n.n0_2) item).a;
                if (animation != null) {
                    ((n.t0_2) owner).i.remove(animation);
                }
                break;
            }
            case 6:
                ((n.t0_2) owner).i.remove(item);
                break;
            default:
                throw new UnsupportedOperationException("B.T0_2 kind " + kind + " is not stood in for");
        }
    }
}
