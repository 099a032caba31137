// Stand-in for androidx.compose.foundation.contextmenu.ContextMenuState.Status (minified name)
package p;

/** Closed (p.j_2) or Open at an offset (p.k_2). */
public abstract class l_2 {
}
