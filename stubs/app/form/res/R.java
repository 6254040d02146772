// Stands in for the resource class of the android-form-edittext library (not served); its
// resources are in src/main/res/values/shell.xml.
package app.form.res;

public final class R {

    public static final class string {
        public static final int error_field_must_not_be_empty = edu.lormelia.family_hifazat.R.string.error_field_must_not_be_empty;
        public static final int error_phone_not_valid = edu.lormelia.family_hifazat.R.string.error_phone_not_valid;
        public static final int error_email_address_not_valid = edu.lormelia.family_hifazat.R.string.error_email_address_not_valid;
        public static final int error_creditcard_number_not_valid = edu.lormelia.family_hifazat.R.string.error_creditcard_number_not_valid;
        public static final int error_only_standard_letters_are_allowed = edu.lormelia.family_hifazat.R.string.error_only_standard_letters_are_allowed;
        public static final int error_only_numeric_digits_allowed = edu.lormelia.family_hifazat.R.string.error_only_numeric_digits_allowed;
        public static final int error_only_numeric_digits_range_allowed = edu.lormelia.family_hifazat.R.string.error_only_numeric_digits_range_allowed;
        public static final int error_this_field_cannot_contain_special_character = edu.lormelia.family_hifazat.R.string.error_this_field_cannot_contain_special_character;
        public static final int error_domain_not_valid = edu.lormelia.family_hifazat.R.string.error_domain_not_valid;
        public static final int error_url_not_valid = edu.lormelia.family_hifazat.R.string.error_url_not_valid;
        public static final int error_ip_not_valid = edu.lormelia.family_hifazat.R.string.error_ip_not_valid;
        public static final int error_notvalid_personname = edu.lormelia.family_hifazat.R.string.error_notvalid_personname;
        public static final int error_notvalid_personfullname = edu.lormelia.family_hifazat.R.string.error_notvalid_personfullname;
        public static final int error_date_not_valid = edu.lormelia.family_hifazat.R.string.error_date_not_valid;
    }

    public static final class styleable {
        public static final int[] FormEditText = edu.lormelia.family_hifazat.R.styleable.FormEditText;
        public static final int FormEditText_testType = edu.lormelia.family_hifazat.R.styleable.FormEditText_testType;
        public static final int FormEditText_emptyAllowed = edu.lormelia.family_hifazat.R.styleable.FormEditText_emptyAllowed;
        public static final int FormEditText_testErrorString = edu.lormelia.family_hifazat.R.styleable.FormEditText_testErrorString;
        public static final int FormEditText_classType = edu.lormelia.family_hifazat.R.styleable.FormEditText_classType;
        public static final int FormEditText_customRegexp = edu.lormelia.family_hifazat.R.styleable.FormEditText_customRegexp;
        public static final int FormEditText_emptyErrorString = edu.lormelia.family_hifazat.R.styleable.FormEditText_emptyErrorString;
        public static final int FormEditText_customFormat = edu.lormelia.family_hifazat.R.styleable.FormEditText_customFormat;
        public static final int FormEditText_minNumber = edu.lormelia.family_hifazat.R.styleable.FormEditText_minNumber;
        public static final int FormEditText_maxNumber = edu.lormelia.family_hifazat.R.styleable.FormEditText_maxNumber;
        public static final int FormEditText_floatminNumber = edu.lormelia.family_hifazat.R.styleable.FormEditText_floatminNumber;
        public static final int FormEditText_floatmaxNumber = edu.lormelia.family_hifazat.R.styleable.FormEditText_floatmaxNumber;
    }
}
