package lib.hd.securepay;

/**
 * The callback SecurePayer registers with the pay service for the duration of a payment.
 */
class PayServiceCallback implements com.yintong.a.a.b_2 {

    final SecurePayer owner;

    PayServiceCallback(SecurePayer owner) {
        this.owner = owner;
    }
}
