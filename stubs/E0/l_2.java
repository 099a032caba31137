// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (minified name)
package E0;

/** a = Modifier.semantics(mergeDescendants) { block } */
public final class l_2 {
    private l_2() {}

    public static standin.compose.Mod a(Object modifier, boolean mergeDescendants, Object block) {
        return standin.compose.Mod.of(modifier, "semantics", block, null, mergeDescendants);
    }
}
