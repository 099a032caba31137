// Stand-in for androidx.compose.foundation.layout.FlowRowScope (minified name)
package t;

/** The receiver of FlowRow content (t.I.a): standin.compose.Scope implements it. */
public interface P_2 extends layout.FlowRowScope {
}
