// Stand-in for kotlinx.coroutines.sync.MutexImpl (minified name): a real Mutex() behind the Mutex interface
package c3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class d implements Mutex {
    private final Mutex real;

    /** Mutex(locked = false). */
    public d() {
        this(false);
    }

    /** Mutex(locked). */
    public d(boolean locked) {
        this.real = MutexKt.Mutex(locked);
    }

    @Override
    public boolean isLocked() {
        return real.isLocked();
    }

    /**
     * A select on this clause hands its block the inner mutex, not this wrapper, unlike MutexImpl,
     * which hands over itself.
     */
    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return real.getOnLock();
    }

    @Override
    public boolean tryLock(Object owner) {
        return real.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> continuation) {
        return real.lock(owner, continuation);
    }

    @Override
    public boolean holdsLock(Object owner) {
        return real.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        real.unlock(owner);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
