/*
 * Vital-sign kinds, with a lenient name lookup.
 */
package e.a.a.enums;

public enum VitalType
{
    GLUF,
    GLUR,
    HEIGHT,
    WEIGHT,
    BPSYSTOLIC,
    BPDIASTOLIC,
    BLOODGROUP;
    
    public static VitalType fromNameOrNull(String name)
    {
        try
        {
            // An unknown or null name gives null instead of an exception. Matching is
            // case-sensitive, so "HEIGHT" matches but "height" does not.
            return VitalType.valueOf(VitalType.class, name);
            
        }
        catch (IllegalArgumentException | NullPointerException e)
        {
            return null;
        }
    }
}
