/*
 * Sections of a medical record, with a name lookup that returns null instead of throwing.
 */
package e.a.a.enums;

public enum RecordSection
{
    Allergies,
    ClinicalLaboratory,
    Radiology,
    MedicationProfile,
    ImmunizationProfile,
    LastVisit,
    FutureAppointment,
    ;
    
    public static RecordSection fromNameOrNull(String name)
    {
        try
        {
            // valueOf needs an exact, case-sensitive constant name. "Radiology" maps to Radiology,
            // but "radiology" or a null name gives null.
            return RecordSection.valueOf(RecordSection.class, name);
            
        }
        catch (IllegalArgumentException | NullPointerException e)
        {
            return null;
        }
    }
}
