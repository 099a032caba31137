// Stand-in for coil3.compose.ConstraintsSizeResolver (minified name)
package f2;

/** The size an image is loaded at, taken from the layout's constraints: a holds the latest constraints. */
public final class t_2 implements p2.h_2 {
    public final kotlinx.coroutines.flow.MutableStateFlow a = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
