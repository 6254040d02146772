/*
 * Attachment kinds. lowerName returns the constant name in lower case, so IMAGE gives "image".
 */
package e.a.a.enums;

public enum AttachmentType
{
    IMAGE,
    VIDEO,
    DOCUMENT;
    
    public String lowerName()
    {
        return name().toLowerCase();
    }
    
}
