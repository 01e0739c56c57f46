package com.belravel.common.android.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One element of an XML document: its name, attributes, text and child elements, with the
 * look-ups the feed classes use. Missing children and attributes read as "" (text), false or
 * the given default (numbers); a missing child for getChildWithName reads as an empty Node so
 * chained look-ups stay safe.
 */
public class Node implements Serializable {
    public String name;
    public String text;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final ArrayList<Node> children = new ArrayList<>();

    public Node() {
        this("", null);
    }

    public Node(String name) {
        this(name, null);
    }

    public Node(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public void addChild(Node child) {
        children.add(child);
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public boolean hasChildWithName(String childName) {
        for (Node c : children) if (c.name.equals(childName)) return true;
        return false;
    }

    public Node getChildWithName(String childName) {
        for (Node c : children) if (c.name.equals(childName)) return c;
        return new Node(childName);
    }

    public ArrayList<Node> getChildrenWithName(String childName) {
        ArrayList<Node> list = new ArrayList<>();
        for (Node c : children) if (c.name.equals(childName)) list.add(c);
        return list;
    }

    public int countChildrenWithName(String childName) {
        return getChildrenWithName(childName).size();
    }

    public String getTextForChild(String childName) {
        for (Node c : children) if (c.name.equals(childName)) return c.text == null ? "" : c.text;
        return "";
    }

    public boolean getBooleanChildWithName(String childName) {
        return Boolean.parseBoolean(trim(getTextForChild(childName)));
    }

    public int getIntChildWithName(String childName, int defaultValue) {
        return parseInt(getTextForChild(childName), defaultValue);
    }

    public boolean hasAttributeWithName(String attribute) {
        return attributes.containsKey(attribute);
    }

    /** The attribute's value, or "" where the node lacks it (callers read the value without a null check). */
    public String getAttributeWithName(String attribute) {
        String value = attributes.get(attribute);
        return value == null ? "" : value;
    }

    public boolean getBooleanAttributeWithName(String attribute) {
        return Boolean.parseBoolean(trim(attributes.get(attribute)));
    }

    public int getIntAttributeWithName(String attribute, int defaultValue) {
        return parseInt(attributes.get(attribute), defaultValue);
    }

    public float getFloatAttributeWithName(String attribute) {
        try {
            return Float.parseFloat(trim(attributes.get(attribute)));
        } catch (NullPointerException | NumberFormatException e) {
            return 0f;
        }
    }

    /** The element as XML text, attributes and text escaped, for request bodies. */
    public String toNetworkString() {
        StringBuilder sb = new StringBuilder("<").append(name);
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            sb.append(' ').append(a.getKey()).append("=\"").append(escape(a.getValue())).append('"');
        }
        if (children.isEmpty() && text == null) return sb.append("/>").toString();
        sb.append('>');
        if (text != null) sb.append(escape(text));
        for (Node c : children) sb.append(c.toNetworkString());
        return sb.append("</").append(name).append('>').toString();
    }

    @Override
    public String toString() {
        return toNetworkString();
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    private static int parseInt(String s, int defaultValue) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return defaultValue;
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
