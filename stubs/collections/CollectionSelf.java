// Stand-in for kotlin.collections.Collection (readable name under a renamed package): the collection a
// content-to-string helper prints as "(this Collection)"
package collections;

import java.util.Collection;

public interface CollectionSelf extends Collection<Object> {
}
