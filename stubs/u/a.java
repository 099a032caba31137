// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (minified name)
package u;

/** The receiver of a lazy list item's content (standin.compose.Scope implements it). */
public interface a {
}
