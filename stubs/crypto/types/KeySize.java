// Stand-in for the cipher builder's crypto.types.KeySize: the one key size the app sets.
package crypto.types;

/**
 * Key length a CipherConfig is set up with.
 */
public enum KeySize {
    SIZE_128
}
