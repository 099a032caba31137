// Stand-in for a graphics-layer block type (GraphicsLayerScope.() -> Unit; minified name)
package B;

/** A layer block: a one-argument function applied to the layer scope. */
public interface c_2 extends I2.c_2 {
}
