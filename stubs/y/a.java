// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent (minified name)
package y;

public interface a {
    /** Brings the rectangle the bounds function gives (in the coordinates' space) into view. */
    Object y(Object coordinates, kotlin.jvm.functions.Function0 bounds);
}
