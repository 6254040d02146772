/*
 * Rewrites an EditText's contents after each edit to follow a fixed mask. afterTextChanged strips
 * every separator from the current text, then walks the pattern, copying the separator where the
 * pattern has one and the next typed character elsewhere. The result is written back only when it
 * differs from the current text, with the formatting flag raised so that the edit it causes
 * returns at once.
 */
package app.core.common.widget.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Masks a field as it is typed: each character of the pattern other than the separator takes one
 * typed character, and the separator is put in by itself. For example the pattern
 * "9999-9999-9999" turns 123456789012 into 1234-5678-9012; typing past the pattern is dropped.
 */
public class PatternTextWatcher implements TextWatcher {

    public final String pattern;
    public final EditText editText;
    public final char separator;
    /**
     * True only while afterTextChanged writes its own result back, so the nested callback from
     * that replace does nothing.
     */
    public boolean formatting;

    public PatternTextWatcher(String pattern, EditText editText, char separator) {
        this.pattern = pattern;
        this.editText = editText;
        this.separator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        // Dropping all separators first means dashes are always rebuilt: with 9999-9999, both
        // 1234-56 and 123456 become 1234-56.
        String typed = s.toString().replace(String.valueOf(separator), "");
        StringBuilder formatted = new StringBuilder();
        int next = 0;
        // Pattern characters are never compared with what was typed. The loop stops when typed
        // text runs out, so no separator is left trailing: backspacing 1234-5 to 1234- gives 1234.
        for (int i = 0; i < pattern.length() && next < typed.length(); i++) {
            if (pattern.charAt(i) == separator) {
                formatted.append(separator);
            } else {
                formatted.append(typed.charAt(next++));
            }
        }
        if (!formatted.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }
}
