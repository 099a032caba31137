// Stand-in for R8-merged Composer.Empty / SnapshotMutationPolicy objects (readable alias of N.U_2 under a renamed package)
package runtime;

/** The type the code gives Composer.Empty and the mutation policies (all N.U_2 values), with those values. */
public interface ComposerEmpty {
    N.U_2 EMPTY = N.l_2.a;
    N.U_2 empty = N.l_2.a;
    N.U_2 structuralEqualPolicy = N.U_2.i;
    N.U_2 defaultPolicy = N.U_2.i;
    N.U_2 referentialEqualityPolicy = N.U_2.j;
    N.U_2 neverEqualPolicy = N.U_2.k;
}
