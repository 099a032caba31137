package app.provider;

public interface BaseProvider extends Element {
}
