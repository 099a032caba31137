// Stand-in for a ripple's rippleAlpha provider (a kotlin () -> RippleAlpha; readable alias under a renamed package)
package content;

public interface ContentState {
    app.layout.LayoutValues get();
}
