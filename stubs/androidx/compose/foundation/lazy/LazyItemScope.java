// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (readable name)
package androidx.compose.foundation.lazy;

/** A content receiver scope: standin.compose.Scope implements it (layout values pass through). */
public interface LazyItemScope {
}
