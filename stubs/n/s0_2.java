// Stand-in for the DisposableEffectResult of a transition's update effect (minified name)
package n;

/** kind 0: the update coroutine runs in the composition's scope, which cancels it; nothing else to release. */
public final class s0_2 implements runtime.Disposable {
    public final int kind;

    public s0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke() {
        if (kind != 0) {
            throw new UnsupportedOperationException("n.s0_2 kind " + kind + " is not stood in for");
        }
    }
}
