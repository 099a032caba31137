// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (minified name)
package X;

/** A mutable list (the stand-in recomposes from states, not from this list). */
public class t_2 extends java.util.ArrayList<Object> {
}
