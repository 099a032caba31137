// Stand-in for androidx.compose.ui.Alignment (real name; a type: standin.compose.Arr implements it and its Vertical/Horizontal)
package androidx.compose.ui;

import standin.compose.Arr;

/** Alignment values are only named (Z.b_2 holds them); Companion gives them by their real getter names. */
public interface Alignment {
    interface Vertical {
    }

    interface Horizontal {
    }

    final class Companion {
        private Companion() {}

        public Arr getTopStart() { return Z.b_2.d; }
        public Arr getTopCenter() { return Z.b_2.e; }
        public Arr getTopEnd() { return Z.b_2.f; }
        public Arr getCenterStart() { return Z.b_2.g; }
        public Arr getCenter() { return Z.b_2.h; }
        public Arr getCenterEnd() { return Z.b_2.i; }
        public Arr getBottomStart() { return Z.b_2.j; }
        public Arr getBottomCenter() { return Z.b_2.k; }
        public Arr getBottomEnd() { return Z.b_2.l; }
        public Arr getTop() { return Z.b_2.m; }
        public Arr getCenterVertically() { return Z.b_2.n; }
        public Arr getBottom() { return Z.b_2.o; }
        public Arr getStart() { return Z.b_2.p; }
        public Arr getCenterHorizontally() { return Z.b_2.q; }
        public Arr getEnd() { return Z.b_2.r; }
    }

    Companion Companion = new Companion();
}
