package app.ralbelix.chat2;

import app.script.CallbackLambda;
import app.charactercard.GalleryPredicate;

/**
 * The single config is built once, when this class is first initialized.
 */
public abstract class DefaultConfigs {
    public static final D.x_2 defaultConfig;

    static {
        CallbackLambda callbackLambda = new CallbackLambda(2);
        GalleryPredicate galleryPredicate = new GalleryPredicate(25);
        // Reading this field makes W.p_2 initialize before the config is built.
        D.x_2 ignored = W.p_2.a;
        defaultConfig = new D.x_2(12, callbackLambda, galleryPredicate);
    }
}
