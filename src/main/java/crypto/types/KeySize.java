package crypto.types;

/**
 * Key length a CipherConfig is set up with.
 */
public enum KeySize {
    SIZE_128
}
