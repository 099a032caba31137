package app.charactercard;

import java.nio.file.Path;

/** Companion of ChatLayout: builds the standard layout under a root. */
public final class ChatLayoutCompanion {
    public ChatLayout under(Path root) {
        return ChatLayout.under(root);
    }
}
