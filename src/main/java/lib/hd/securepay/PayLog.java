package lib.hd.securepay;

import lib.self.Logger;

/**
 * Log output of the secure pay module.
 */
class PayLog {

    static void log(String tag, String message) {
        Logger.debug(tag, message);
    }
}
