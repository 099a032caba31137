package state;

/** A settable int value: DispatchFunction kind 18 stores the text-size slider's value (rounded to an even size) through it. */
public interface ValueHolder {
    void set(int value);
}
