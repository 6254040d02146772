// Stand-in for the cipher builder crypto.builder.CipherConfig (outside code, not served), through which
// the app reads its hidden strings.
package crypto.builder;

import crypto.types.CipherMode;
import crypto.types.KeySize;

/**
 * Builder for a hidden string: the caller sets the mode, the hidden text (key), the password (iv)
 * and the key size, then reads the text back with decrypt(). The hidden text is used as it is,
 * as an opaque key or path, so decrypt() returns it unchanged.
 */
public class CipherConfig {

    public CipherMode mode;
    public String key;
    public String iv;
    public KeySize keySize;

    public void setMode(CipherMode mode) {
        this.mode = mode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public String decrypt() {
        return key;
    }
}
