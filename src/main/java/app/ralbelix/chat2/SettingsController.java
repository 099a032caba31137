/*
 * Keeps the native side of one message WebView and its PageBridge. injectLayoutScript pushes a
 * layout and height-reporting script into the current page, and reset tears the page down.
 * injectLayoutScript needs session to be set, so it does nothing after reset, which nulls session.
 * reset retires the bridge and fires a pending onScrollEnd at most once. It also drops the bridge
 * from the message's BindingCache pendingMap, restores fresh default callbacks, removes the
 * JavaScript interface and loads about:blank. The page reports back through RalbelixBridge calls
 * for nested-scroll gestures, boundary drags, flings and height changes.
 */
package app.ralbelix.chat2;

import android.view.ViewParent;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import app.script.ScriptHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Holds the browser-side state of a message WebView: its page bridge, JavaScript interface name and viewport height.
 */
public final class SettingsController {
    public static final SettingsControllerCompanion Companion = new SettingsControllerCompanion();
    public static final AtomicLong idCounter = new AtomicLong();

    /**
     * The single WebView that both methods act on, fixed for the controller's lifetime.
     */
    public final WebView webView;
    /**
     * Both callbacks start as SwitchFunction(6) and SwitchFunction(7), and reset puts new
     * instances with the same arguments back.
     */
    public Function1 primaryCallback = new SwitchFunction(6);
    public Function1 secondaryCallback = new SwitchFunction(7);
    /**
     * reset sets lastUrl and lastDocumentId back to null together with session and content.
     */
    public String lastUrl;
    public String lastDocumentId;
    /**
     * Embedded into the layout script as a px height. Negative values are sent as 0.
     */
    public int viewportHeight;
    /**
     * Name of the registered JavaScript interface. reset removes the interface only when this is
     * non-null, then clears it.
     */
    public String bridgeName;
    /**
     * The message whose sizes cache reset removes the session from.
     */
    public TavernMessageRuntime content;
    /**
     * Current page bridge. Null means no page is attached.
     */
    public PageBridge session;

    public SettingsController(WebView webView) {
        this.webView = webView;
    }

    /**
     * The first script runs when the page has a .screen.active element. It pins the document, body
     * height and body min-height to the native height and caps that screen at max(180, height -
     * 16) px, so 600 gives 584px and 150 gives 180px. It reruns at the next animation frame, at
     * 50, 300 and 1000 ms, after fonts load, and on any class change under body. It scrolls back
     * to the top only when the active screen element differs from the last one it saw.
     */
    public final void injectLayoutScript() {
        PageBridge pageBridge = this.session;
        if (pageBridge == null) {
            // Without a bridge the page's document id is unknown, so nothing is evaluated.
            return;
        }
        int int0 = this.viewportHeight;
        // The clamp applies only to the embedded copy: -40 embeds 0, and the page then uses the
        // larger of innerHeight and the document's clientHeight.
        if (int0 < 0) {
            int0 = 0;
        }
        // The second script starts with ';' so it cannot parse as a continuation of the first. Its
        // listeners install once per page through __ralbelixResizeInstalled, but it always posts the
        // height once. A change is posted only if it reaches 2 physical pixels. At
        // devicePixelRatio 1 a 1px change is dropped, and at 2 it is posted.
        String string = ScriptHelpers.concat(
                StringsKt.trimIndent("\n    (function() {\n      var nativeViewportHeight = " + int0 + ";\n      window.__ralbelixNativeViewportHeight = nativeViewportHeight;\n      var activeScreenOwner = null;\n\n      function findNestedScrollOwner(target) {\n        var body = document.body;\n        var doc = document.documentElement;\n        var node = target && target.nodeType === 1 ? target : target && target.parentElement;\n        // In quirks-mode card documents, body can be an independent scroller\n        // while the document viewport stays fixed. It needs the same boundary\n        // handling as other nested containers, rather than native root scrolling.\n        while (node && node !== doc && (node !== body || document.scrollingElement !== body)) {\n          var style = window.getComputedStyle(node);\n          var overflowY = style.overflowY;\n          if ((overflowY === 'auto' || overflowY === 'scroll') &&\n              node.scrollHeight > node.clientHeight + 1) {\n            return node;\n          }\n          node = node.parentElement;\n        }\n        return null;\n      }\n\n      function installNestedScrollBridge() {\n        if (window.__ralbelixNestedScrollBridgeInstalled) return;\n        window.__ralbelixNestedScrollBridgeInstalled = true;\n        var owner = null;\n        var lastTouchY = 0;\n        var samples = [];\n        var forwardedLastMove = false;\n\n        document.addEventListener('touchstart', function(event) {\n          var touch = event.touches && event.touches[0];\n          lastTouchY = touch ? touch.screenY : 0;\n          owner = findNestedScrollOwner(event.target);\n          samples = [{ y: lastTouchY, time: event.timeStamp }];\n          forwardedLastMove = false;\n          try { RalbelixBridge.setNestedScrollGesture(!!owner); } catch (_) {}\n        }, { capture: true, passive: true });\n\n        document.addEventListener('touchmove', function(event) {\n          var touch = event.touches && event.touches[0];\n          if (!touch) return;\n          // screenY stays stable when the outer list moves the WebView.\n          var fingerDeltaY = touch.screenY - lastTouchY;\n          lastTouchY = touch.screenY;\n          samples.push({ y: lastTouchY, time: event.timeStamp });\n          while (samples.length > 2 && event.timeStamp - samples[0].time > 100) samples.shift();\n          forwardedLastMove = false;\n          if (!owner || fingerDeltaY === 0) return;\n\n          var node = owner;\n          var canScrollInDirection = false;\n          // A nested scroller's edge is not necessarily the document's edge.\n          while (node) {\n            var canScrollUp = node.scrollTop > 1;\n            var canScrollDown = node.scrollTop + node.clientHeight < node.scrollHeight - 1;\n            if (fingerDeltaY > 0 ? canScrollUp : canScrollDown) {\n              canScrollInDirection = true;\n              break;\n            }\n            node = findNestedScrollOwner(node.parentElement);\n          }\n          var root = document.scrollingElement || document.documentElement;\n          if (root && (fingerDeltaY > 0 ? root.scrollTop > 1 :\n              root.scrollTop + root.clientHeight < root.scrollHeight - 1)) {\n            canScrollInDirection = true;\n          }\n          if (!canScrollInDirection) {\n            forwardedLastMove = true;\n            // Compose scroll distances use physical pixels; DOM touch uses CSS pixels.\n            if (event.cancelable) event.preventDefault();\n            try { RalbelixBridge.forwardBoundaryDrag(-fingerDeltaY * (window.devicePixelRatio || 1)); } catch (_) {}\n          }\n        }, { capture: true, passive: false });\n\n        function finishTouch(event) {\n          if (event.type === 'touchend' && owner && forwardedLastMove && samples.length > 1) {\n            var first = samples[0], last = samples[samples.length - 1];\n            var duration = event.timeStamp - first.time;\n            if (duration > 0 && event.timeStamp - last.time < 100) {\n              var velocity = -(last.y - first.y) * 1000 / duration * (window.devicePixelRatio || 1);\n              try { RalbelixBridge.forwardBoundaryFling(velocity); } catch (_) {}\n            }\n          }\n          owner = null;\n          samples = [];\n          // Keep ownership latched through native ACTION_UP; the next DOWN resets it.\n        }\n        document.addEventListener('touchend', finishTouch, { capture: true, passive: true });\n        document.addEventListener('touchcancel', finishTouch, { capture: true, passive: true });\n      }\n\n      function resetMessageViewport() {\n        var body = document.body;\n        var doc = document.documentElement;\n        if (!body || !doc) return;\n\n        var viewportHeight = window.__ralbelixNativeViewportHeight > 0\n          ? window.__ralbelixNativeViewportHeight\n          : Math.max(window.innerHeight || 0, doc.clientHeight || 0);\n        var activeScreen = body.querySelector('.screen.active');\n        var activeScreenChanged = activeScreen !== activeScreenOwner;\n        activeScreenOwner = activeScreen;\n        if (activeScreen && viewportHeight > 0) {\n          // Preserve the card's own page layout and make the active page the\n          // bounded scroll container it was authored to be. Native WebView\n          // cannot see this element's scroll edges, so the touch bridge above\n          // reports only its boundary deltas to the outer chat list.\n          doc.style.setProperty('height', viewportHeight + 'px', 'important');\n          body.style.setProperty('height', viewportHeight + 'px', 'important');\n          body.style.setProperty('min-height', viewportHeight + 'px', 'important');\n          activeScreen.style.setProperty('max-height', Math.max(180, viewportHeight - 16) + 'px', 'important');\n          activeScreen.style.setProperty('overflow-y', 'auto', 'important');\n        }\n        var children = Array.prototype.slice.call(body.children || []);\n        var hasOversizedFlowChild = children.some(function(child) {\n          var style = window.getComputedStyle(child);\n          if (style.display === 'none' || style.position === 'fixed' || style.position === 'absolute') return false;\n          var rect = child.getBoundingClientRect();\n          return Math.max(child.scrollHeight || 0, child.offsetHeight || 0, rect.height || 0) > viewportHeight + 8;\n        });\n        var bodyStyle = window.getComputedStyle(body);\n        if (!activeScreen && hasOversizedFlowChild && (bodyStyle.display === 'flex' || bodyStyle.display === 'inline-flex')) {\n          // A long child centered on the vertical axis starts above the document\n          // origin, where WebView cannot scroll to it. Respect the authored\n          // horizontal alignment; the vertical flex axis depends on direction.\n          var direction = bodyStyle.flexDirection;\n          if (direction === 'column' || direction === 'column-reverse') {\n            body.style.setProperty('justify-content', direction === 'column-reverse' ? 'flex-end' : 'flex-start', 'important');\n          } else {\n            body.style.setProperty('align-items', 'flex-start', 'important');\n          }\n          body.style.setProperty('height', 'auto', 'important');\n          if (document.compatMode === 'BackCompat' && body.getBoundingClientRect().height < viewportHeight - 1) {\n            // Android WebView can shrink an auto-height quirks-mode body to its\n            // padding alone, clipping the child while fixed decorations remain\n            // visible. Give its independent scroller the native viewport size.\n            doc.style.setProperty('height', viewportHeight + 'px', 'important');\n            body.style.setProperty('height', viewportHeight + 'px', 'important');\n            body.style.setProperty('min-height', viewportHeight + 'px', 'important');\n          }\n          body.style.setProperty('overflow-y', 'auto', 'important');\n        }\n\n        // Reset only when the card actually switches pages. Observing every\n        // class mutation without this guard makes ordinary form selections\n        // unexpectedly jump back to the beginning of a long page.\n        if (activeScreenChanged) {\n          window.scrollTo(0, 0);\n          body.scrollTop = 0;\n          doc.scrollTop = 0;\n          if (activeScreen) activeScreen.scrollTop = 0;\n        }\n      }\n\n      window.__ralbelixResetMessageViewport = resetMessageViewport;\n      installNestedScrollBridge();\n      resetMessageViewport();\n      window.requestAnimationFrame(resetMessageViewport);\n      setTimeout(resetMessageViewport, 50);\n      setTimeout(resetMessageViewport, 300);\n      setTimeout(resetMessageViewport, 1000);\n      if (document.fonts && document.fonts.ready) {\n        document.fonts.ready.then(resetMessageViewport).catch(function() {});\n      }\n      if (window.MutationObserver && document.body && !window.__ralbelixMessageScreenObserver) {\n        window.__ralbelixMessageScreenObserver = new MutationObserver(resetMessageViewport);\n        window.__ralbelixMessageScreenObserver.observe(document.body, {\n          subtree: true,\n          attributes: true,\n          attributeFilter: ['class']\n        });\n      }\n    })();\n"),
                ";(function() {\n    var lastPostedHeight = 0;\n    var scheduled = false;\n    var debounceTimer = 0;\n    function pageHeight() {\n        var body = document.body;\n        if (!body) return 1;\n        // Root scrollHeight is at least the viewport height, even after collapse.\n        // Measure rendered content boxes instead, so a panel can shrink again.\n        var bounds = body.getBoundingClientRect();\n        var height = body.offsetHeight || bounds.height || 0;\n        Array.prototype.forEach.call(body.children, function(child) {\n            var style = window.getComputedStyle(child);\n            if (style.display === 'none' || style.position === 'fixed') return;\n            var rect = child.getBoundingClientRect();\n            height = Math.max(height, rect.bottom - bounds.top + (parseFloat(style.marginBottom) || 0));\n        });\n        return Math.max(1, Math.ceil(height));\n    }\n    function postHeightNow() {\n        scheduled = false;\n        var h = pageHeight();\n        if (Math.abs(h - lastPostedHeight) * (window.devicePixelRatio || 1) < 2) return;\n        lastPostedHeight = h;\n        if (window.RalbelixBridge && window.RalbelixBridge.resize) {\n            window.RalbelixBridge.resize(h);\n        }\n    }\n    function postHeight() {\n        if (scheduled) return;\n        scheduled = true;\n        var flush = function() {\n            clearTimeout(debounceTimer);\n            debounceTimer = setTimeout(postHeightNow, 150);\n        };\n        if (window.requestAnimationFrame) {\n            window.requestAnimationFrame(flush);\n        } else {\n            flush();\n        }\n    }\n    if (!window.__ralbelixResizeInstalled) {\n        window.__ralbelixResizeInstalled = true;\n        window.addEventListener('load', postHeight);\n        window.addEventListener('resize', postHeight);\n        document.addEventListener('toggle', function() {\n            requestAnimationFrame(postHeight);\n            setTimeout(postHeight, 80);\n        }, true);\n        if (window.ResizeObserver) {\n            var observer = new ResizeObserver(postHeight);\n            observer.observe(document.documentElement);\n            if (document.body) observer.observe(document.body);\n        }\n        setTimeout(postHeight, 50);\n        setTimeout(postHeight, 250);\n        setTimeout(postHeight, 1000);\n    }\n    postHeightNow();\n})();");
        // The guard stores this raw field, not the clamped copy. A second call with the same
        // height on the same page runs neither script, so even the unconditional height post at
        // the end of the second script does not run. A new value reruns both scripts, but their
        // listeners and observers are still installed only once.
        int installedHeight = this.viewportHeight;
        // JSONObject.quote turns the id into a quoted, escaped JavaScript string literal. If the
        // page's __ralbelixDocumentId differs or the page is still loading, the whole script is
        // dropped and nothing here retries.
        String documentId = pageBridge.documentId;
        // The script runs only on the expected loaded document and only when the installed height changed.
        final String string0 = StringsKt.trimIndent("\n        if (window.__ralbelixDocumentId === " + JSONObject.quote(documentId) + " && document.readyState !== 'loading' &&\n            window.__ralbelixLayoutInstalledHeight !== " + installedHeight + ") {\n            window.__ralbelixLayoutInstalledHeight = " + installedHeight + ";\n            " + string + "\n        }\n    ");
        // No result callback is given, so the caller never learns whether the guard passed. Inside
        // the page, a drag that no scroller can absorb is forwarded as -deltaY times
        // devicePixelRatio. On touchend a fling sends -(last.y - first.y) * 1000 / duration *
        // ratio: a finger moving up 50 CSS px over 100 ms at ratio 2 gives 1000.
        this.webView.evaluateJavascript(string0, null);
    }

    /**
     * A second call finds session null, skips both bridge blocks and only repeats the WebView
     * teardown.
     */
    public final void reset() {
        PageBridge pageBridge = this.session;
        // A bridge already marked retired skips this block, but the next block still removes it
        // from pendingMap.
        if (pageBridge != null && !pageBridge.retired) {
            pageBridge.retired = true;
            // The flag is cleared before onScrollEnd, so the owed scroll end is told at most once.
            if (pageBridge.pendingFlag) {
                pageBridge.pendingFlag = false;
                pageBridge.pageState.onScrollEnd.invoke();
            }
            // A null token removes every pending callback and message on that Handler, so nothing
            // queued for the old page runs after retirement.
            pageBridge.mainHandler.removeCallbacksAndMessages(null);
            pageBridge.viewRef.clear();
        }
        if (pageBridge != null) {
            TavernMessageRuntime message = this.content;
            // Without content or its sizes cache, nothing is removed from pendingMap.
            if (message != null && message.sizes != null) {
                BindingCache collectionState = message.sizes;
                collectionState.pendingMap.remove(pageBridge);
            }
        }
        // Clearing session here is what makes later injectLayoutScript calls return without
        // touching the WebView.
        this.session = null;
        this.content = null;
        this.primaryCallback = new SwitchFunction(6);
        this.secondaryCallback = new SwitchFunction(7);
        this.lastUrl = null;
        this.lastDocumentId = null;

        this.webView.stopLoading();
        String name = this.bridgeName;
        // With no registered name there is no interface to remove.
        if (name != null) {
            this.webView.removeJavascriptInterface(name);
        }
        this.bridgeName = null;
        this.webView.scrollTo(0, 0);
        this.webView.loadUrl("about:blank");

        // Passing false lets the parent view intercept touch events again. A WebView with no
        // parent skips this step.
        ViewParent parent = this.webView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }
}
