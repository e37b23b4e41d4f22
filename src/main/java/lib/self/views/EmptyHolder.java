/*
 * Declares an empty package-private class with no fields or methods.
 */
package lib.self.views;

class EmptyHolder {}
