// Stand-in for coil3.compose.AsyncImagePainter (minified name; a type only: the stand-in loads no images)
package f2;

public class o_2 {
}
