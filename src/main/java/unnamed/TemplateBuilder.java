/*
 * Tracks template-building state. endLiteral closes the open literal by turning its buffered text
 * into a LiteralItem appended to parts.
 */
package unnamed;

import java.util.LinkedList;

public final class TemplateBuilder {
    public boolean inTemplate;

    public boolean literalPending;

    public StringBuilder literalBuffer;

    public boolean literalOpen;

    public LinkedList<BaseSerializable> parts;

    public int depth;

    public final void endLiteral() throws TemplateException {
        // Ending a literal requires an active template and an open literal. Otherwise
        // Assertions.fail is called with a message.
        if (inTemplate) {
            if (!literalOpen) {
                Assertions.fail("Can't end a literal without starting it first");
                return;
            }

            StringBuilder buffer = literalBuffer;
            // With no buffer, nothing is added and literalOpen stays true. Clearing the buffer
            // after adding means the next literal starts fresh.
            if (buffer != null) {
                parts.add(new LiteralItem(buffer.toString()));
                literalOpen = false;
                literalBuffer = null;
                return;
            }
            return;
        }
        Assertions.fail("Cannot end a literal without beginning the template");
    }
}
