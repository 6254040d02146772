/*
 * Holds a container block's fields, including nested child blocks and extracted messages; the only
 * setter stores the given children list reference.
 */
package app.chat.blocks;

import java.util.List;

public class ContainerBlock extends BaseBlock {
    public String id;
    public String label;
    public String url;
    public String type;
    public int level;
    public List<ExtractedMessage> messages;
    public List<BaseBlock> children;
    public long timestamp;

    public void setChildren(List<BaseBlock> children) {
        this.children = children;
    }
}
