// Stand-in for androidx.compose.ui.unit.Density (readable name in the minified package)
package S0;

/** The density type under a readable name; every density the stand-in makes (S0.b_2.of) is one. */
public interface ScreenDensity extends b_2 {
}
