/*
 * Checks that signatures are 40 characters long, repeat for the same time string and key, and
 * change with the key. It also checks that signDid returns an empty string when the key is null.
 */
package lib.hd.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SignUtilsTest {

    @Test
    public void sameInputSameSignatureOtherKeyOtherSignature() {
        String sig = SignUtils.signDid("20240101120000", "device-key");
        assertEquals(40, sig.length());
        assertEquals(sig, SignUtils.signDid("20240101120000", "device-key"));
        assertNotEquals(sig, SignUtils.signDid("20240101120000", "other-key"));
        assertNotEquals(sig, SignUtils.signUid("20240101120001", "device-key"));
        // Before registration there is no key to sign with.
        assertEquals("", SignUtils.signDid("20240101120000", null));
    }
}
