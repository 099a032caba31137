package app.ralbelix.chat2

// The message-page (WebView) classes under the other names the Kotlin page jobs use; the Java files were pointed
// at the declared classes directly.
typealias MessageCallbacks = BindingCache
typealias MessageRowState = TavernMessageRuntime
typealias BindingKey = PanelSizeKey
typealias JobHandle = PageBridge
typealias CardWebViewController = SettingsController
typealias ComposePart = ContentPart
