// Stand-in for androidx.compose.foundation.layout.BoxScope (readable name)
package androidx.compose.foundation.layout;

/** A content receiver scope: standin.compose.Scope implements it (layout values pass through). */
public interface BoxScope {
}
