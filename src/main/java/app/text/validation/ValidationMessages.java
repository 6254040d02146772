/*
 * Only the immutable ErrorInfo value type is defined here, a message plus two flags, all fixed at
 * construction.
 */
package app.text.validation;

/**
 * Validation messages of the input masks, keyed by the mask character they belong to.
 */
public class ValidationMessages {

    /**
     * The message of one mask character with its two flags.
     */
    public static class ErrorInfo {
        public final String message;
        public final boolean firstFlag;
        public final boolean secondFlag;

        /**
         * Stores the arguments as given, so a null message stays null.
         */
        public ErrorInfo(String message, boolean firstFlag, boolean secondFlag) {
            this.message = message;
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }
    }
}
