// Stand-in for android-form-edittext's com.andreabaccega.widget.FormEditText (not served): an
// EditText whose testValidity() applies the library's default rule, a required field.
package com.andreabaccega.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class FormEditText extends AppCompatEditText {

    public FormEditText(Context context) {
        super(context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean testValidity() {
        if (TextUtils.isEmpty(getText())) {
            setError("This field is required");
            return false;
        }
        return true;
    }
}
