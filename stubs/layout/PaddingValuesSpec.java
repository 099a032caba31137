// Stand-in for androidx.compose.foundation.layout.PaddingValues (readable alias; a type only: t.c0_2 extends it)
package layout;

/** Padding values (layout only). */
public interface PaddingValuesSpec {
}
