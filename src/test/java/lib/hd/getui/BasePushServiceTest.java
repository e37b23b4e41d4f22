/*
 * Follows a push payload from BasePushService to the intent service registered with PushManager.
 * The service reads the bytes under EXTRA_PAYLOAD and starts the registered class. That class's
 * onReceiveMessageData turns the message into a PushMessage through parseMessage. The test starts
 * both services by hand from the recorded intents.
 */
package lib.hd.getui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;

import lib.hd.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BasePushServiceTest {

    /**
     * Static because Robolectric builds the Receiver instance, so the test can only read what it
     * parsed through a shared field.
     */
    static PushMessage received;

    public static class Receiver extends BaseIntentService {
        @Override
        public void onReceiveClientId(Context context, String cid) {
        }

        @Override
        public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
            received = parseMessage(context, msg);
        }
    }

    @Test
    public void payloadReachesTheAppsPushIntentService() {
        Application app = RuntimeEnvironment.getApplication();
        PushManager.getInstance().initialize(app, BasePushService.class);
        PushManager.getInstance().registerPushIntentService(app, Receiver.class);
        // Drops services started during initialisation, so that getNextStartedService below
        // returns the one BasePushService starts.
        shadowOf(app).clearStartedServices();

        byte[] payload = "{\"type\":2,\"menu\":12,\"title\":\"新攻略\"}".getBytes();
        Robolectric.buildService(BasePushService.class,
                new Intent(app, BasePushService.class).putExtra(BasePushService.EXTRA_PAYLOAD, payload))
                .create().startCommand(0, 1);

        Intent handedOn = shadowOf(app).getNextStartedService();
        assertEquals(Receiver.class.getName(), handedOn.getComponent().getClassName());
        // Running the handed-on intent is what calls onReceiveMessageData and fills received.
        Robolectric.buildService(Receiver.class, handedOn).create().startCommand(0, 1);
        assertEquals("新攻略", received.getString(PushMessage.MessageKey.title));
        assertEquals(12, (int) received.getInt(PushMessage.MessageKey.menu));
    }
}
