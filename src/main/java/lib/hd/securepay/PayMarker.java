/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package lib.hd.securepay;

public interface PayMarker {}
