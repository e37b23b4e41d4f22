/*
 * Package-private class with no members and no behavior.
 */
package lib.self.timing;

class TimingHelper {
}
