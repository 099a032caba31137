// Stand-in for kotlin.ranges.ClosedFloatRange (rangeTo of two floats; minified name)
package O2;

import kotlin.ranges.ClosedFloatingPointRange;

/** A closed float range: the value class behind {@code 0f..2f}; the checks are those of the real ClosedFloatRange. */
public final class a implements ClosedFloatingPointRange<Float> {
    public final float a;
    public final float b;

    public a(float start, float endInclusive) {
        this.a = start;
        this.b = endInclusive;
    }

    @Override public Float getStart() { return a; }
    @Override public Float getEndInclusive() { return b; }
    @Override public boolean lessThanOrEquals(Float x, Float y) { return x <= y; }
    @Override public boolean contains(Float value) { return value >= a && value <= b; }
    @Override public boolean isEmpty() { return !(a <= b); }

    @Override public boolean equals(Object o) {
        if (!(o instanceof a)) return false;
        a other = (a) o;
        return (isEmpty() && other.isEmpty()) || (a == other.a && b == other.b);
    }
    @Override public int hashCode() { return isEmpty() ? -1 : 31 * Float.hashCode(a) + Float.hashCode(b); }
    @Override public String toString() { return a + ".." + b; }
}
