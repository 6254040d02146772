// Stands in for com.andreabaccega.widget.FormEditText of the android-form-edittext library (not
// served): an EditText checked by the form.validation.EditTextValidator built from its attributes.
package com.andreabaccega.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.form.validators.Validator;

import form.validation.EditTextValidator;

public class FormEditText extends AppCompatEditText {

    public EditTextValidator editTextValidator;

    public FormEditText(Context context) {
        super(context);
        editTextValidator = new EditTextValidator(this, context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editTextValidator = new EditTextValidator(this, attrs, context);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editTextValidator = new EditTextValidator(this, attrs, context);
    }

    public void addValidator(Validator validator) {
        editTextValidator.addValidator(validator);
    }

    /** Runs every validator; on failure the field shows the failing validator's message. */
    public boolean testValidity() {
        return editTextValidator.validate();
    }
}
