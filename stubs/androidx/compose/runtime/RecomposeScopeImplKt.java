// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (real name)
package androidx.compose.runtime;

/** updateChangedFlags(flags): the bits a restart lambda passes on (nothing is skipped, so they pass through). */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}

    public static int updateChangedFlags(int flags) {
        return runtime.BitMask.updateChangedFlags(flags);
    }
}
