// Stand-in for the type of Composer.Empty (readable alias of N.U_2 under a renamed package)
package runtime;

/** Composer.Empty's type (N.U_2 implements it). */
public interface EmptySlot {
}
