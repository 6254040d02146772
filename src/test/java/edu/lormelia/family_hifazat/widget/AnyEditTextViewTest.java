/*
 * Checks the card-number rules of AnyEditTextView with a CardNumberValidator added: an empty value
 * fails with the required-field message, a value of two four-digit groups fails with the
 * card-number message, and three dash-separated groups of four pass. The view is built in code
 * with an empty attribute set, so no validation settings come from XML. Because the test
 * application is a plain Application, the app's own application class does not run.
 */
package edu.lormelia.family_hifazat.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.core.common.util.validation.CardNumberValidator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import edu.lormelia.family_hifazat.R;

/** The form field rules the login form rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnyEditTextViewTest {

    private AnyEditTextView cardNumber;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the view is built, since a view resolves its styled attributes
        // from the theme when it is constructed.
        activity.setTheme(R.style.AppTheme);
        cardNumber = new AnyEditTextView(activity, Robolectric.buildAttributeSet().build());
        cardNumber.addValidator(new CardNumberValidator());
    }

    @Test
    public void emptyFieldIsRefusedWithTheRequiredMessage() {
        // testValidity both answers false and sets the error that getError then returns.
        assertFalse(cardNumber.testValidity());
        assertEquals("This field cannot be empty", cardNumber.getError().toString());
    }

    @Test
    public void malformedCardNumberIsRefusedAndAWellFormedOneAccepted() {
        // "1234-5678" holds only two groups of four digits and is refused.
        cardNumber.setText("1234-5678");
        assertFalse(cardNumber.testValidity());
        assertEquals("Enter a valid card number", cardNumber.getError().toString());

        cardNumber.setText("1234-5678-9012");
        // The new text leaves no error, so the earlier message is cleared before testValidity runs
        // again.
        assertNull(cardNumber.getError());
        assertTrue(cardNumber.testValidity());
        // getStringTrimmed returns the text unchanged here, as the value has no surrounding
        // spaces.
        assertEquals("1234-5678-9012", cardNumber.getStringTrimmed());
    }
}
