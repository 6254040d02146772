/*
 * Holds a titled block's title, style, action and extracted messages.
 */
package app.chat.blocks;

import java.util.List;

public class TitledBlock extends BaseBlock {

    public List<ExtractedMessage> messages;
    public String title;
    public TextStyle style;
    public Action action;

}
