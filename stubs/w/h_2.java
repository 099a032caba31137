// Stand-in for a lazy-layout interval (IntervalList.Interval; minified name): a_2 = its start index
package w;

public final class h_2 {
    public final int a_2;
    public final int size;
    public final Object value;

    public h_2(int startIndex, int size, Object value) {
        this.a_2 = startIndex;
        this.size = size;
        this.value = value;
    }
}
