// Stand-in for androidx.compose.foundation.text.Handle (readable alias under a renamed package): which text handle
package common;

public enum SelectionMode {
    Cursor, SelectionStart, SelectionEnd
}
