package app.chat.blocks;

/**
 * The action a titled block's header offers.
 */
public class Action {
}
