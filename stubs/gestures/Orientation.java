// Stand-in for androidx.compose.foundation.gestures.Orientation (readable name under a renamed package)
package gestures;

public enum Orientation {
    Vertical,
    Horizontal
}
