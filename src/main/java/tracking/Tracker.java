/*
 * Records PromptKind values and reports the set of keys tracked so far.
 */
package tracking;

import chat.node.PromptKind;

import java.util.Set;

public interface Tracker {
    void track(PromptKind promptKind);

    Set trackedKeys();
}
