// Stand-in for androidx.compose.ui.graphics.ColorProducer (readable alias under a renamed package)
package content;

/** The colour to draw with, read when drawing (packed Color). */
public interface EmptyPromptSets {
    long get();
}
