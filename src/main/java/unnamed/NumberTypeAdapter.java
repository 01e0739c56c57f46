/*
 * Adapts JSON Number values. read accepts peeked token codes 6 and 7 as numbers and code 9 as
 * null, and throws ParseFailureException for any other code. write emits the Number as it is.
 * FACTORY wraps an instance with policy 2.
 */
package unnamed;

public final class NumberTypeAdapter extends JsonValueAdapter {
   public static final AdapterFactory FACTORY;
   // 1 reads numbers directly; any other value keeps them as lazily parsed strings.
   public final byte policy;

   public NumberTypeAdapter(int policy) {
      super();
      this.policy = (byte) policy;
   }

   @Override
   public final Object read(JsonInput reader) {
      int token = reader.peek();
      // Shifting the token by 1 means case 5 matches token 6 and case 8 matches token 9.
      switch (token - 1) {
      case 5:
      case 6:
         // Any policy other than 1, including FACTORY's 2, returns a LazyNumber that wraps the raw
         // string.
         if (this.policy - 1 != 0) {
            return new LazyNumber(reader.nextString());
         }
         return reader.nextNumber();
      case 7:
      default:
         String tokenName = TokenNames.describe(token);
         String path = reader.getPath();
         // 33 is the combined length of the two literals below: 23 for "Expecting number, got: "
         // and 10 for "; at path ".
         StringBuilder builder = new StringBuilder(tokenName.length() + 33 + path.length());
         String message = StringConcat.buildString(builder, "Expecting number, got: ", tokenName, "; at path ", path);
         throw new ParseFailureException(message, (byte) 26);
      case 8:
         reader.nextNull();
         return null;
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) {
      writer.value((Number) value);
   }

   static {
      NumberTypeAdapter adapter = new NumberTypeAdapter(2);
      FACTORY = new AdapterFactory(adapter, (byte) 1);
   }
}
