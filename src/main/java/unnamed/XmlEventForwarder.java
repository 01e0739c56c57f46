/*
 * A SAX handler that passes document start, element start and end, and character text to an
 * XmlContentHandler; the end of the document is not forwarded.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlEventForwarder extends DefaultHandler2
{
    public final XmlContentHandler target;
    
    public XmlEventForwarder(final XmlContentHandler target) {
        this.target = target;
    }
    
    @Override
    public final void characters(final char[] array, final int n, final int n2) throws XmlParseException {
        // SAX may split one text run across several calls, so the target can receive it in pieces.
        this.target.handleText(new String(array, n, n2));
    }
    
    @Override
    public final void endDocument() {
    }
    
    @Override
    public final void endElement(final String s, final String s2, final String s3) {
        this.target.handleEndElement(s, s2, s3);
    }
    
    @Override
    public final void processingInstruction(final String s, final String s2) {
        // Processing-instruction data goes to XmlContentHandler.parseInstruction, wrapped in
        // EditableText, not to the target.
        XmlContentHandler.parseInstruction(new EditableText(s2));
        s.equals("xml-stylesheet");
    }
    
    @Override
    public final void startDocument() {
        this.target.handleStartDocument();
    }
    
    @Override
    public final void startElement(final String s, final String s2, final String s3, final Attributes attributes) throws XmlParseException {
        this.target.handleStartElement(s, s2, s3, attributes);
    }
}
