// Stand-in for androidx.compose.foundation.pager.PagerScope (readable alias under a renamed package)
package pager;

/** The receiver a pager gives each page's content. */
public interface PagerScope {
}
