/*
 * Turns XML from a byte array, a string or a raw app resource into a Node tree. Each entry point
 * makes a new pull parser, gives it the input and passes it to parse, which walks the events once
 * and keeps the open elements on a stack. Parse and read errors come back as null, so callers only
 * test for null.
 */
package com.belravel.common.android.xml;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayDeque;

/** Builds a {@link Node} tree from XML bytes, text or a raw resource. Unreadable XML gives null. */
public class NodeFactory {

    public static Node nodeFromBytes(byte[] bytes) {
        if (bytes == null) return null;
        try {
            XmlPullParser parser = newParser();
            // A null encoding lets the parser work out the encoding from the bytes or the XML
            // declaration.
            parser.setInput(new ByteArrayInputStream(bytes), null);
            return parse(parser);
        } catch (XmlPullParserException | IOException e) {
            return null;
        }
    }

    public static Node nodeFromString(String xml) {
        if (xml == null) return null;
        try {
            XmlPullParser parser = newParser();
            parser.setInput(new StringReader(xml));
            return parse(parser);
        } catch (XmlPullParserException | IOException e) {
            return null;
        }
    }

    public static Node nodeFromRawXmlResource(Context context, int rawId) {
        // Try-with-resources closes the resource stream whether parsing ends normally or with an
        // error.
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            XmlPullParser parser = newParser();
            parser.setInput(in, null);
            return parse(parser);
        } catch (XmlPullParserException | IOException e) {
            return null;
        }
    }

    private static XmlPullParser newParser() throws XmlPullParserException {
        return XmlPullParserFactory.newInstance().newPullParser();
    }

    private static Node parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        ArrayDeque<Node> stack = new ArrayDeque<>();
        Node root = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                Node node = new Node(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    node.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                // The first start tag, met with an empty stack, becomes the root, and each later
                // tag becomes a child of the open element on top of the stack; input with no
                // element returns null.
                if (stack.isEmpty()) root = node; else stack.peek().addChild(node);
                stack.push(node);
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                Node top = stack.peek();
                // Text is trimmed, and whitespace-only runs are dropped so that indentation never
                // becomes text. Pieces split by child elements are joined with no space: <A>x <B/>
                // y</A> gives A the text "xy".
                if (top != null && parser.getText() != null && !parser.getText().trim().isEmpty()) {
                    top.text = (top.text == null ? "" : top.text) + parser.getText().trim();
                }
            } else if (event == XmlPullParser.END_TAG) {
                stack.pop();
            }
        }
        return root;
    }
}
