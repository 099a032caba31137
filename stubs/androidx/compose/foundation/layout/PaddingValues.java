// Stand-in for androidx.compose.foundation.layout.PaddingValues (real name; a type only: t.c0_2 extends it)
package androidx.compose.foundation.layout;

/** Padding values (layout only). */
public interface PaddingValues {
}
