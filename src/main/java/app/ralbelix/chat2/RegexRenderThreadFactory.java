package app.ralbelix.chat2;

import java.util.concurrent.ThreadFactory;

// Daemon threads for message regex rendering, one step below normal priority.
public final class RegexRenderThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "msg-regex-render");
        // Daemon, so pending renders never keep the JVM from exiting.
        thread.setDaemon(true);
        thread.setPriority(4);
        return thread;
    }
}
