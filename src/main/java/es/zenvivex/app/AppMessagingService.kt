package es.zenvivex.app

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selvario.pushsdk.PushSDK

/** The current app's FCM service: it hands the push SDK the messages it claims and each new token. */
class AppMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        if (PushSDK.isSelvarioMessage(message.data)) PushSDK.handlePushMessage(message.data)
    }

    override fun onNewToken(token: String) {
        PushSDK.setFCMToken(token)
    }
}
