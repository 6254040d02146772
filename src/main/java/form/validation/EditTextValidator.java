/*
 * Turns a per-field description (test type, messages, bounds, empty policy) into a ValidationRule
 * for one EditText and shows failures on screen. The XML constructor reads that description from
 * FormEditText attributes. Both constructors then call attachTo, which registers a FormTextWatcher
 * on the field, and configure, which builds rule from the public fields. validate runs rule
 * against editText and puts its message on a TextInputLayout parent, or on the EditText itself
 * when the parent is something else. rule is null until configure has run, and each new configure
 * call discards validators added before it.
 */
package form.validation;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import app.form.res.R;
import app.form.validators.ConditionalMatcher;
import app.form.validators.ConditionalValidator;
import app.form.validators.CreditCardValidator;
import app.form.validators.DateValidator;
import app.form.validators.DomainValidator;
import app.form.validators.EmailValidator;
import app.form.validators.FloatRangeValidator;
import app.form.validators.IntRangeValidator;
import app.form.validators.IpValidator;
import app.form.validators.LettersValidator;
import app.form.validators.NoOpValidator;
import app.form.validators.NotEmptyValidator;
import app.form.validators.NumericValidator;
import app.form.validators.PersonFullNameValidator;
import app.form.validators.PersonNameValidator;
import app.form.validators.PhoneValidator;
import app.form.validators.RegexValidator;
import app.form.validators.SpecialCharValidator;
import app.form.validators.UrlValidator;
import app.form.validators.ValidationRule;
import app.form.validators.ValidationRuleSet;
import app.form.validators.Validator;

import com.google.android.material.textfield.TextInputLayout;

public class EditTextValidator implements FieldValidator {

  /**
   * The switch in configure compares testType against these values, whether testType came from the
   * testType attribute or was assigned directly.
   */
  private static final int TEST_REGEXP = 0;
  private static final int TEST_ONLYNUMERIC = 1;
  private static final int TEST_ONLYALPHABETIC = 2;
  private static final int TEST_NOSPECIALLCHARACTERS = 3;
  private static final int TEST_EMAIL = 4;
  private static final int TEST_CREDIT_CARD = 5;
  private static final int TEST_PHONE = 6;
  private static final int TEST_DOMAIN = 7;
  private static final int TEST_IPADDRESS = 8;
  private static final int TEST_URL = 9;
  private static final int TEST_NOT_SET = 10;
  private static final int TEST_CLASSNAME = 11;
  private static final int TEST_PERSON_NAME = 12;
  private static final int TEST_PERSON_FULLNAME = 13;
  private static final int TEST_DATE_FORMAT = 14;
  private static final int TEST_ONLYNUMERICRANGE = 15;
  private static final int TEST_ONLYNUMERICFLOATRANGE = 16;

  /**
   * Message for a failing test. When it is empty, configure substitutes each test's default
   * resource string, except for TEST_REGEXP, which uses it as given.
   */
  public String errorString;
  public String customRegexp;
  public int testType;
  /**
   * Fully qualified name of a Validator subclass, read only for TEST_CLASSNAME.
   */
  public String classType;
  public String customFormat;
  /**
   * Bounds for TEST_ONLYNUMERICRANGE; the XML constructor fills them only for that test type, and
   * otherwise they stay 0.
   */
  public int minNumber;
  public int maxNumber;

  /**
   * Bounds for TEST_ONLYNUMERICFLOATRANGE, filled by the XML constructor only for that type.
   */
  public float floatMinNumber;
  public float floatMaxNumber;
  /**
   * Chooses between the two rule shapes built at the end of configure.
   */
  public boolean emptyAllowed;
  public String emptyErrorString;

  /**
   * Shared watcher, created at most once and moved between fields by attachTo.
   */
  public TextWatcher textWatcher;
  public ValidationRule rule;
  public EditText editText;
  public String requiredMessage;
  public String defaultRequiredMessage;

  /**
   * Adds to the top-level rule set, so it fails on a null rule if called before configure, and a
   * later configure replaces the set and drops the added validator.
   */
  public void addValidator(final Validator theValidator) {
    if (theValidator == null) throw new IllegalArgumentException("theValidator argument should not be null");
    rule.validators.add(theValidator);
  }

  /**
   * When the check fails and the rule has a message, the direct parent is cast to TextInputLayout.
   * Any other parent type throws ClassCastException, which the catch turns into an error set on
   * the EditText instead.
   */
  public boolean validate() {
    boolean isValid = rule.check(editText);
    if (!isValid && rule.errorMessage != null) {
      try {
        TextInputLayout hint = (TextInputLayout) editText.getParent();
        hint.setErrorEnabled(true);
        hint.setError(rule.errorMessage);
      } catch (Throwable ignored) {
        editText.setError(rule.errorMessage);
      }
    }
    return isValid;
  }

  public boolean isErrorVisible() {
    // A TextInputLayout parent always counts as visible; otherwise the EditText's own error is checked.
    try {
      TextInputLayout hint = (TextInputLayout) editText.getParent();
      return true;
    } catch (Throwable ignored) {
      return !TextUtils.isEmpty(editText.getError());
    }
  }

  /**
   * emptyErrorString wins when it is non-empty; otherwise the shared resource message is used.
   */
  public void configure(final Context context) {
    defaultRequiredMessage = context.getString(R.string.error_field_must_not_be_empty);
    requiredMessage = TextUtils.isEmpty(this.emptyErrorString) ?
        defaultRequiredMessage : emptyErrorString;

    // A fresh set on each call, so calling configure again after changing fields rebuilds the rule
    // from scratch.
    this.rule = new ValidationRuleSet();
    Validator testRule;

    switch (testType) {
      case TEST_PHONE:
        testRule = new PhoneValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_phone_not_valid) : errorString);
        break;
      case TEST_EMAIL:
        testRule = new EmailValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_email_address_not_valid) : errorString);
        break;
      case TEST_CREDIT_CARD:
        testRule = new CreditCardValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_creditcard_number_not_valid) : errorString);
        break;
      case TEST_ONLYALPHABETIC:
        testRule = new LettersValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_only_standard_letters_are_allowed) : errorString);
        break;
      case TEST_ONLYNUMERIC:
        testRule = new NumericValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_only_numeric_digits_allowed) : errorString);
        break;
      // The default message is formatted with minNumber and maxNumber, so a range of 1 to 10 shows
      // both numbers in the text.
      case TEST_ONLYNUMERICRANGE:
        testRule = new IntRangeValidator(TextUtils.isEmpty(errorString) ?
            context.getString(R.string.error_only_numeric_digits_range_allowed, minNumber, maxNumber) : errorString, minNumber, maxNumber);
        break;
      case TEST_ONLYNUMERICFLOATRANGE:
        testRule = new FloatRangeValidator(TextUtils.isEmpty(errorString) ?
            context.getString(R.string.error_only_numeric_digits_range_allowed, floatMinNumber, floatMaxNumber) : errorString,floatMinNumber,floatMaxNumber);

        break;
      case TEST_NOSPECIALLCHARACTERS:
        testRule = new SpecialCharValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_this_field_cannot_contain_special_character) : errorString);
        break;
      // No default message here: errorString, possibly null, goes to RegexValidator as is, with
      // customRegexp as the pattern.
      case TEST_REGEXP:
        testRule = new RegexValidator(errorString, customRegexp);
        break;

      case TEST_DOMAIN:
        testRule = new DomainValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_domain_not_valid) : errorString);
        break;
      case TEST_URL:
        testRule = new UrlValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_url_not_valid) : errorString);
        break;
      case TEST_IPADDRESS:
        testRule = new IpValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_ip_not_valid) : errorString);
        break;
      case TEST_PERSON_NAME:
        testRule = new PersonNameValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_notvalid_personname) : errorString);
        break;
      case TEST_PERSON_FULLNAME:
        testRule = new PersonFullNameValidator(
            TextUtils.isEmpty(errorString) ? context.getString(R.string.error_notvalid_personfullname) : errorString);
        break;
      // customFormat is passed along with the message and is null when the attribute was absent.
      case TEST_DATE_FORMAT:
        testRule = new DateValidator(TextUtils.isEmpty(errorString) ?
            context.getString(R.string.error_date_not_valid) : errorString, customFormat);
        break;

      // Both checks run before any class loading, so a missing class name or message fails at once
      // with a RuntimeException that says which is missing.
      case TEST_CLASSNAME:
        if (classType == null) {
          throw new RuntimeException("Trying to create a custom validator but no classType has been specified.");
        } else if (TextUtils.isEmpty(errorString)) {
          throw new RuntimeException(String.format("Trying to create a custom validator (%s) but no error string specified.", classType));
        }
        // Load the custom validator class, check that it is a Validator,
        // then construct it with the error string.
        Class<?> clazz;
        try {
          Class<Validator> validator = Validator.class;
          // Uses the class loader that loaded EditTextValidator, so classType must be reachable
          // from it.
          clazz = getClass().getClassLoader().loadClass(classType);

          if (!validator.isAssignableFrom(clazz)) {
            throw new RuntimeException(String.format("Custom validator (%s) does not extend %s", classType, Validator.class.getName()));
          }
        } catch (ClassNotFoundException e) {
          throw new RuntimeException(String.format("Unable to load class for custom validator (%s).", classType));
        }
        try {
          // The class needs a public constructor taking one String. Any failure in finding or
          // calling it, including an exception thrown inside that constructor, is rethrown as a
          // RuntimeException naming the class and the message.
          testRule = (Validator) clazz.getConstructor(String.class).newInstance(errorString);
        } catch (Exception e) {
          throw new RuntimeException(String.format("Unable to construct custom validator (%s) with argument: %s", classType, errorString));
        }
        break;

      // default sits with TEST_NOT_SET, so any unknown testType value gets the no-op validator
      // instead of an error.
      default:
      case TEST_NOT_SET:
        testRule = new NoOpValidator();
        break;
    }

    ValidationRule validationRule;
    // A required field gets a set with the not-empty check using requiredMessage placed ahead of
    // the chosen test.
    if ( ! emptyAllowed) {
      validationRule = new ValidationRuleSet();
      Validator notEmptyValidator = new NotEmptyValidator(requiredMessage);

      validationRule.validators.add(notEmptyValidator);
      validationRule.validators.add(testRule);

    } else {
      // An optional field wraps the test in a ConditionalValidator whose matcher holds a
      // NotEmptyValidator with no message, and reuses the test's own message.
      validationRule = new ConditionalValidator(testRule.errorMessage,
          new ConditionalMatcher(null, new NotEmptyValidator(null)), testRule);
    }

    // The resulting rule is the only entry in the fresh top-level set until addValidator adds
    // more.
    this.rule.validators.add(validationRule);
  }

  /**
   * The watcher is removed from the previously attached EditText before being added to the new
   * one, so a reused validator never listens to two fields; on the first call editText is still
   * null and only the add runs.
   */
  public void attachTo(final EditText editText) {
    if (this.editText != null) {
      if (this.textWatcher == null) {
        this.textWatcher = new FormTextWatcher(this);
      }
      this.editText.removeTextChangedListener(this.textWatcher);
    }
    this.editText = editText;
    if (this.textWatcher == null) {
      this.textWatcher = new FormTextWatcher(this);
    }
    this.editText.addTextChangedListener(this.textWatcher);
  }

  /**
   * Programmatic setup: with TEST_NOT_SET and emptyAllowed left false, configure builds a
   * required-field rule whose test is the no-op validator.
   */
  public EditTextValidator(final EditText editText, Context context) {
    this.testType = TEST_NOT_SET;
    attachTo(editText);
    configure(context);
  }

  /**
   * Every attribute is read before recycle because the TypedArray must not be used after it;
   * attachTo and configure then run with the values just loaded.
   */
  public EditTextValidator(final EditText editText, final AttributeSet attrs, Context context) {
    final TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.FormEditText);

    this.emptyAllowed = style.getBoolean(R.styleable.FormEditText_emptyAllowed, false);
    this.testType = style.getInt(R.styleable.FormEditText_testType, TEST_NOT_SET);
    this.errorString = style.getString(R.styleable.FormEditText_testErrorString);
    this.classType = style.getString(R.styleable.FormEditText_classType);
    this.customRegexp = style.getString(R.styleable.FormEditText_customRegexp);
    this.emptyErrorString = style.getString(R.styleable.FormEditText_emptyErrorString);
    this.customFormat= style.getString(R.styleable.FormEditText_customFormat);


    // The bounds default to Integer.MIN_VALUE and Integer.MAX_VALUE, so leaving out minNumber or
    // maxNumber passes those extremes to the range validator.
    if(this.testType== TEST_ONLYNUMERICRANGE){
      this.minNumber= style.getInt(R.styleable.FormEditText_minNumber, Integer.MIN_VALUE);
      this.maxNumber= style.getInt(R.styleable.FormEditText_maxNumber, Integer.MAX_VALUE);
    }
    if(this.testType== TEST_ONLYNUMERICFLOATRANGE){
      this.floatMinNumber= style.getFloat(R.styleable.FormEditText_floatminNumber, Float.MIN_VALUE);
      this.floatMaxNumber= style.getFloat(R.styleable.FormEditText_floatmaxNumber, Float.MAX_VALUE);
    }

    style.recycle();

    attachTo(editText);
    configure(context);
  }
}
