// Stand-in for androidx.compose.runtime.MutableState (minified name)
package N;

/** A writable state (standin.compose.Cell); a write that changes it recomposes its readers. */
public interface a0_2 extends T0_2 {
    void setValue(Object value);
}
