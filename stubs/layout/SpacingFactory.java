// Stand-in for androidx.compose.foundation.layout.ColumnScope (readable alias under a renamed package; the Card content scope)
package layout;

/** A content receiver scope (standin.compose.Scope implements it); its modifier helpers are layout only. */
public interface SpacingFactory {
    /** weight / fill of the remaining space: layout only, the chain passes through. */
    static standin.compose.Mod fillRemaining(Object modifier) {
        return standin.compose.Mod.of(modifier);
    }

    static standin.compose.Mod create(Object modifier) {
        return standin.compose.Mod.of(modifier);
    }
}
