// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope (minified name)
package v;

/** The receiver of a lazy grid item's content (standin.compose.Scope implements it). */
public interface j_2 {
}
