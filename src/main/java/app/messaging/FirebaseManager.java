/*
 * Subscribes the device to a single Firebase Cloud Messaging topic and logs whether the
 * subscription succeeded once the asynchronous task completes.
 */
package app.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.util.Logger;

public class FirebaseManager {

    private static String TOPIC_NAME = "all";

    public static void subscribeToTopic() {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // subscribeToTopic returns at once and the outcome arrives later through the listener; a
        // failure is only logged and is not retried.
        messaging.subscribeToTopic(TOPIC_NAME)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Logger.debug("FirebaseManager",
                                String.format("Firebase Messaging Topic %s subscription %s",
                                        TOPIC_NAME, task.isSuccessful() ? "successful" : "failed"));
                    }
                });
    }
}
