/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package app.conf2;

public class EmptyRenderStub {
}
