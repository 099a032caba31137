package app.chatscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A drawer entry's action: closes the drawer ([drawer], a DrawerState) in [scope] and then runs [action]
 * (select a chat session, open a draft ...). Called by ActionHandler kind 6 and the chat drawer lambdas
 * (BridgeAction branch 3, ExtensionLambda case 9).
 */
fun launchInScope(scope: CoroutineScope, drawer: K.M0_2, action: () -> Any?) {
    scope.launch {
        drawer.b()
        action()
    }
}
