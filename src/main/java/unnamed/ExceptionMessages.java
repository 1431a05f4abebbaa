package unnamed;

/**
 * Appends the exception's message to sb, which it mutates, and returns sb's whole text.
 */
public final class ExceptionMessages {
    public static String appendMessage(Exception $this$appendMessage, StringBuilder sb) {
        sb.append($this$appendMessage.getMessage());
        return sb.toString();
    }
}
