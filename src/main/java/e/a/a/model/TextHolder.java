/*
 * A serializable, mutable holder for one string, which starts empty rather than null.
 */
package e.a.a.model;

import java.io.Serializable;

public class TextHolder implements Serializable
{
    public String text = "";
}
