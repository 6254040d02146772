/*
 * A ConfirmHost implementation that holds the verification-code fragment it was built with and
 * declares no methods of its own.
 */
package app.callbacks;

import app.util2.ConfirmHost;

import edu.lormelia.family_hifazat.fragments.VerifyNumberCodeFragment;

public class VerifyNumberListener implements ConfirmHost {
    private final VerifyNumberCodeFragment verifyFragment;

    public VerifyNumberListener(VerifyNumberCodeFragment verifyFragment) {
        this.verifyFragment = verifyFragment;
    }
}
