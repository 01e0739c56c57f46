/*
 * Token node whose byte type controls how it prints. Only type 0 has its own label.
 */
package unnamed;

public final class HeadToken extends Node
{
    public final byte type;
    
    public HeadToken(final byte type) {
        this.type = type;
    }
    
    @Override
    public String toString() {
        // Type 0 prints as "<Head>". Any other value falls back to the parent's toString.
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 0: {
                return "<Head>";
            }
        }
    }
}
