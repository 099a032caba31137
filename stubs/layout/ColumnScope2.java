// Stand-in for androidx.compose.foundation.layout.ColumnScope (readable name under a renamed package)
package layout;

/** A content receiver scope: standin.compose.Scope implements it (layout values pass through). */
public interface ColumnScope2 {
}
