package chatscreen;

import java.util.List;

/** Index checks of the chat screen's message list. */
public final class IconCache {
    private IconCache() {}

    /**
     * Whether index is the list's last position (ActionRunner2 1: only the last message may be regenerated;
     * -1, a message not in the list, never is).
     */
    public static boolean isValidIndex(int index, List list) {
        return index >= 0 && index == list.size() - 1;
    }
}
