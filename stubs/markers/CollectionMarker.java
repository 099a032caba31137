// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (readable name under a renamed package)
package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface CollectionMarker extends KMappedMarker {
}
