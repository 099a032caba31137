package app.instruct;

import app.script.GlobalVariableStore;

/**
 * Storage shared by the prompt builder and the extension host (TaskRunner builds one and hands it
 * to both): the global template-variable store, set once the store exists.
 */
public final class PromptStorage {
    public volatile GlobalVariableStore globalStore;
}
