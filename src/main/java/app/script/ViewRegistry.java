/*
 * Exposes a Map either through lookup with an argument or as a snapshot.
 */
package app.script;

import java.util.Map;

public interface ViewRegistry {
    Map lookup(I2.c_2 transform);

    Map snapshot();
}
