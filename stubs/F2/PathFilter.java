// Stand-in for kotlin.io.path.PathWalkOption (readable name under a renamed package)
package F2;

import kotlin.io.path.PathWalkOption;

/** Same constants as the real enum. */
public enum PathFilter {
    INCLUDE_DIRECTORIES(PathWalkOption.INCLUDE_DIRECTORIES),
    BREADTH_FIRST(PathWalkOption.BREADTH_FIRST),
    FOLLOW_LINKS(PathWalkOption.FOLLOW_LINKS);

    private final PathWalkOption option;

    PathFilter(PathWalkOption option) { this.option = option; }

    public PathWalkOption real() { return option; }
}
