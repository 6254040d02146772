/*
 * Loads the image at filePath into an AddCnicFragment through its static helper. Any exception is
 * printed and swallowed, so a failed load never escapes run.
 */
package app.callbacks;

import edu.lormelia.family_hifazat.fragments.AddCnicFragment;


public class CnicSaver implements Runnable
{
    public final AddCnicFragment fragment;
    public final String          filePath;
    
    public CnicSaver(AddCnicFragment fragment, String filePath)
    {
        this.fragment = fragment;
        this.filePath = filePath;
    }
    
    @Override
    public void run()
    {
        try
        {
            AddCnicFragment.loadAttachmentImage(fragment, filePath);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
