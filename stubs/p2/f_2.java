// Stand-in for coil.size.Scale (minified name)
package p2;

public enum f_2 {
    FILL,
    FIT
}
