/*
 * Wraps a public, mutable list of Item subtypes, which starts empty.
 */
package app.meeting.ui;

import java.util.ArrayList;
import java.util.List;

public class ItemHolder<T extends Item> {
    public List<T> items = new ArrayList<>();
}
