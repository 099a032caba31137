// Stand-in for androidx.compose.runtime.State (minified name)
package N;

/** A readable state: reading it in a composition subscribes that composition. */
public interface T0_2 {
    Object getValue();
}
