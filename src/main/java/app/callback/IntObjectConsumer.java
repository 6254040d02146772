/*
 * Single-method interface that takes an int and an object through accept2.
 */
package app.callback;

public interface IntObjectConsumer {
    void accept2(int i, Object o);
}
