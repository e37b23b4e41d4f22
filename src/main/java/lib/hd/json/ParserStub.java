/*
 * Declares an empty package-private class with no members.
 */
package lib.hd.json;

class ParserStub {}
