// Stand-in for kotlin.jvm.internal.Ref.IntRef (readable name under a renamed package): a mutable int a
// lambda captures
package jvmsupport;

public final class RequestCounter {
    public int value;

    public RequestCounter(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
