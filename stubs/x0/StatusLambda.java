// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate (readable name in a minified package): the layout node whose outer coordinator is measured
package x0;

import v0.FrameClock;

public class StatusLambda {
    /** LayoutNode: holds its outer coordinator (getClock), null until attached. */
    public static class Host {
        public FrameClock clock;

        public FrameClock getClock() {
            return clock;
        }
    }

    public final Host host;

    public StatusLambda(Host host) {
        this.host = host;
    }

    public Host getHost() {
        return host;
    }
}
