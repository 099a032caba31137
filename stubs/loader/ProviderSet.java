// Stand-in for coil.ComponentRegistry (coil is not available): the loader's components by kind
package loader;

import java.util.List;

/**
 * Holds the lists only, while coil's ComponentRegistry also runs the map, key, fetcher and decoder
 * lookups over them.
 */
@SuppressWarnings({"rawtypes"})
public final class ProviderSet {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoderFactories;

    public ProviderSet(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
