package app.chatscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A drawer entry's action (DeferredInvokeAction): closes the drawer ([drawer], a DrawerState) in [scope], then runs [action]
 * (select a chat session, open a draft ...). Called by ActionHandler kind 6 and the chat drawer lambdas
 * (BridgeAction branch 3, ExtensionLambda case 9).
 */
fun launchInScope(scope: CoroutineScope, drawer: K.M0_2, action: () -> Any?) {
    scope.launch { app.ralbelix.chat2.DeferredInvokeAction(drawer) { action() }() }
}
