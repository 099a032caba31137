// Stand-in for a material3 modifier node that follows its interaction source's presses (minified name)
package K;

/** s = whether a press is active. */
public final class E4 implements x0.m_2 {
    public boolean s;
}
