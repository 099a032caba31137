// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal/Vertical (minified name)
package t;

/** An arrangement value (standin.compose.Arr). */
public interface h_2 {
}
