// Stand-in for androidx.compose.foundation.layout.BoxScope (readable name under a renamed package)
package layout;

/** A content receiver scope: standin.compose.Scope implements it (layout values pass through). */
public interface BoxScope {
}
