// Stand-in for coil3.size.SizeResolver (minified name; a type only)
package p2;

public interface h_2 {
}
