/*
 * Message class with two int and two long fields, registered with its shared default instance.
 * dynamicMethod shifts the method number down by one: 1 reports initialized, 3 returns schema
 * info, 4 a new instance, 5 a builder, 6 the default instance. Any other number, including 2,
 * throws.
 */
package unnamed;

public final class TimeRange extends LiteMessage {
   private static final TimeRange DEFAULT_INSTANCE = new TimeRange();
   // Fields are read and written reflectively by the message schema.
   private int zzb;
   private long zzd;
   private long zze;
   private int zzf;

   static {
      LiteMessage.registerDefaultInstance(TimeRange.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
         return new TimeRange();
      case 4:
         return new TimeRangeBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
