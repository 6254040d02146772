// Stand-in for the cipher builder's crypto.types.CipherMode: the one mode the app sets.
package crypto.types;

/**
 * Cipher transformation a CipherConfig is set up with.
 */
public enum CipherMode {
    AES_CBC_PKCS5PADDING
}
