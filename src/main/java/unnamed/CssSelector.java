/*
 * Represents one simple selector step: a combinator code, an optional tag name, and lists of
 * attribute conditions and pseudo-classes that are created lazily. toString renders it back as
 * selector text. Combinator 2 prints "> ", 3 prints "+ ", and any other value prints no prefix. A
 * null tag prints "*".
 */
package unnamed;

import java.util.ArrayList;

public final class CssSelector {
    public int combinator = 0;
    public String tagName = null;
    public ArrayList<vq0> attributes = null;
    public ArrayList<yq0> pseudoClasses = null;

    public CssSelector(int n, String string) {
        int n2 = 1;
        // A combinator of 0 is stored as 1, so new CssSelector(0, "p") keeps 1 and renders as "p".
        if (n != 0) {
            n2 = n;
        }
        this.combinator = n2;
        this.tagName = string;
    }

    public final void addAttribute(int n, String string, String string2) {
        ArrayList<vq0> arrayList;
        // The list is created on the first add. vq0 receives the name, the operator code n and the
        // value, which toString later reads back as a, b and c.
        if (this.attributes == null) {
            this.attributes = arrayList = new ArrayList<vq0>();
        }
        this.attributes.add(new vq0(string, n, string2));
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int n = this.combinator;
        if (n == 2) {
            stringBuilder.append("> ");
        } else if (n == 3) {
            stringBuilder.append("+ ");
        }
        String string = this.tagName;
        if (string == null) {
            string = "*";
        }
        stringBuilder.append(string);
        ArrayList<vq0> attributes = this.attributes;
        if (attributes != null) {
            for (vq0 attribute : attributes) {
                stringBuilder.append('[');
                String name = attribute.a;
                String value = attribute.c;
                stringBuilder.append(name);
                // es1.z turns the stored operator into a case: 1 prints [name=value], 2 prints
                // [name~=value], 3 prints [name|=value], and any other case prints only [name].
                // For example, name "lang", value "en" and case 3 give "[lang|=en]". Values are
                // printed without quotes.
                switch (es1.z(attribute.b)) {
                    default: {
                        break;
                    }
                    case 3: {
                        stringBuilder.append("|=");
                        stringBuilder.append(value);
                        break;
                    }
                    case 2: {
                        stringBuilder.append("~=");
                        stringBuilder.append(value);
                        break;
                    }
                    case 1: {
                        stringBuilder.append('=');
                        stringBuilder.append(value);
                    }
                }
                stringBuilder.append(']');
            }
        }
        ArrayList<yq0> pseudoClasses = this.pseudoClasses;
        if (pseudoClasses != null) {
            for (yq0 pseudoClass : pseudoClasses) {
                stringBuilder.append(':');
                // Each pseudo-class is printed through its own toString, after a colon.
                stringBuilder.append(pseudoClass);
            }
        }
        return stringBuilder.toString();
    }
}
