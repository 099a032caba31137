/*
 * Set type that also carries the CollectionMarker interface and declares no members.
 */
package app.collect;

import markers.CollectionMarker;

import java.util.Collection;
import java.util.Set;

public interface SetView extends Set, Collection, CollectionMarker {
}
