/*
 * An implementation of ViewOwner that adds no members or behaviour of its own.
 */
package app.conf2;

public class ViewOwnerImpl implements ViewOwner {
}
