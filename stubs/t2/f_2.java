// Stand-in for kotlin.Lazy (minified name)
package t2;

/** A kotlin.Lazy: what t2.a.c/t2.a.d return (t2.n_2) is both this and the real kotlin.Lazy. */
public interface f_2 extends kotlin.Lazy<Object> {
}
