// Stand-in for androidx.compose.foundation.layout.RowScope (readable name)
package androidx.compose.foundation.layout;

/** A content receiver scope: standin.compose.Scope implements it (layout values pass through). */
public interface RowScope {
}
