/*
 * An empty class that gives a reaction the ChatApi type.
 */
package app.conf2;

public class ReactionEntry implements ChatApi {
}
