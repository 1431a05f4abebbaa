/*
 * Routes SAX events from the HTML parser through a table of custom tag handlers. The first
 * handleTag call captures the XMLReader's current content handler as the delegate, records the
 * output Editable and installs this object in its place, so later events arrive here. An element
 * whose local name has a registered TagHandler is handled here and hidden from the delegate. Every
 * other element and every non-element event is forwarded. openTagFlags records, for each open
 * element, which path its start took, so that its end is routed the same way.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import java.util.ArrayDeque;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class HtmlTagHandlerBridge implements Html.TagHandler, ContentHandler {
    /**
     * Keyed by SAX local name, matched case-sensitively; a lookup miss sends the element to the
     * delegate.
     */
    public final HashMap<String, TagHandler> tagHandlers = new HashMap();
    /**
     * One entry per open element: true if a registered handler took its start, false if the
     * delegate did.
     */
    public final ArrayDeque<Boolean> openTagFlags = new ArrayDeque();
    /**
     * Null until the first handleTag call; until then, the forwarding methods drop their events.
     */
    public ContentHandler delegate;
    public Editable output;

    @Override
    public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Each getClass call throws NullPointerException on a null argument before any state
        // changes.
        tag.getClass();
        output.getClass();
        xmlReader.getClass();
        // Only the first call installs the bridge; later calls, made while it is already
        // installed, do nothing.
        if (this.delegate == null) {
            this.output = output;
            ContentHandler handler = xmlReader.getContentHandler();
            this.delegate = handler;
            xmlReader.setContentHandler((ContentHandler) this);
            // The element that triggered this call was started by the delegate, so its end must
            // reach the delegate too; pushing false lines the deque up with that pending
            // endElement.
            this.openTagFlags.addLast(false);
        }

    }

    @Override
    public final void characters(char[] uri, int localName, int qName) throws SAXException {
        uri.getClass();
        ContentHandler handler = this.delegate;
        if (handler != null) {
            handler.characters(uri, localName, qName);
        }

    }

    @Override
    public final void endDocument() throws SAXException {
        ContentHandler handler = this.delegate;
        if (handler != null) {
            handler.endDocument();
        }

    }

    @Override
    public final void endElement(String uri, String localName, String qName) throws SAXException {
        uri.getClass();
        localName.getClass();
        qName.getClass();
        // Pops the flag pushed by the matching start, so only elements that the delegate started
        // are ended there.
        if (!(Boolean) this.openTagFlags.removeLast()) {
            ContentHandler handler = this.delegate;
            if (handler != null) {
                handler.endElement(uri, localName, qName);
            }
        }

        // The registered handler, if any, is told of the close with null attributes whatever the
        // popped flag was, as long as output has been captured.
        Editable currentOutput = this.output;
        if (currentOutput != null) {
            TagHandler tagHandler = (TagHandler) this.tagHandlers.get(localName);
            if (tagHandler != null) {
                tagHandler.handleTag(false, localName, currentOutput, (Attributes) null);
            }
        }

    }

    @Override
    public final void endPrefixMapping(String uri) throws SAXException {
        uri.getClass();
        ContentHandler handler = this.delegate;
        if (handler != null) {
            handler.endPrefixMapping(uri);
        }

    }

    @Override
    public final void ignorableWhitespace(char[] uri, int localName, int qName) throws SAXException {
        uri.getClass();
        ContentHandler handler = this.delegate;
        if (handler != null) {
            handler.ignorableWhitespace(uri, localName, qName);
        }

    }

    @Override
    public final void processingInstruction(String uri, String localName) throws SAXException {
        uri.getClass();
        localName.getClass();
        ContentHandler handler = this.delegate;
        if (handler != null) {
            handler.processingInstruction(uri, localName);
        }

    }

    @Override
    public final void setDocumentLocator(Locator uri) {
        uri.getClass();
        ContentHandler handler = this.delegate;
        if (handler != null) {
            handler.setDocumentLocator(uri);
        }

    }

    @Override
    public final void skippedEntity(String uri) throws SAXException {
        uri.getClass();
        ContentHandler handler = this.delegate;
        if (handler != null) {
            handler.skippedEntity(uri);
        }

    }

    @Override
    public final void startDocument() throws SAXException {
        ContentHandler handler = this.delegate;
        if (handler != null) {
            handler.startDocument();
        }

    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        uri.getClass();
        localName.getClass();
        qName.getClass();
        atts.getClass();
        boolean handled = false;
        Editable currentOutput = this.output;
        // Handling needs the captured output; before handleTag has run, every element counts as
        // unhandled.
        if (currentOutput != null) {
            TagHandler tagHandler = (TagHandler) this.tagHandlers.get(localName);
            if (tagHandler != null) {
                handled = true;
                tagHandler.handleTag(true, localName, currentOutput, atts);
            }
        }

        // Pushed for every start, handled or not, so that each pop in endElement finds this
        // element's entry.
        this.openTagFlags.addLast(handled);
        if (!handled) {
            ContentHandler handler = this.delegate;
            if (handler != null) {
                handler.startElement(uri, localName, qName, atts);
            }
        }

    }

    @Override
    public final void startPrefixMapping(String uri, String localName) throws SAXException {
        uri.getClass();
        localName.getClass();
        ContentHandler handler = this.delegate;
        if (handler != null) {
            handler.startPrefixMapping(uri, localName);
        }

    }

    public HtmlTagHandlerBridge(int gapWidth, int spacingAdd, int spacingMult, int indentOuter, int indentInner) {
        // One list handler instance serves both li and ol, so any state it keeps is shared between
        // the two tags.
        HtmlListTagHandler listTagHandler = new HtmlListTagHandler(gapWidth, spacingAdd, spacingMult, indentOuter, indentInner);

        InlineLinkTagHandler inlineLinkTagHandler = new InlineLinkTagHandler();

        this.tagHandlers.put("InlineLinkTag", inlineLinkTagHandler);

        this.tagHandlers.put("li", listTagHandler);
        this.tagHandlers.put("ol", listTagHandler);
    }
}
