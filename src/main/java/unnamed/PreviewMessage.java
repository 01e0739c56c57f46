/*
 * A protobuf-lite message holding PreviewPart fields and a long. zzb records which fields were
 * set, and each setter stores its part and ORs in that field's bit. dynamicMethod gives the
 * runtime the message info, new instances, builders and the shared default instance. getPreview
 * never returns null.
 */
package unnamed;

public final class PreviewMessage extends GeneratedMessageLite {
  /**
   * Built when the class loads and registered in the static block. It is the template for
   * newBuilder and the value dynamicMethod returns for 6.
   */
  private static final PreviewMessage DEFAULT_INSTANCE = new PreviewMessage();
  // Field names are resolved reflectively through the message info
  private int zzb;
  private PreviewPart zzd;
  private PreviewPart zze;
  private PreviewPart zzf;
  private PreviewPart zzg;
  private PreviewPart zzh;
  private PreviewPart zzi;
  private PreviewPart zzj;
  private PreviewPart zzk;
  private PreviewPart zzl;
  private PreviewPart zzm;
  private PreviewPart zzn;
  private PreviewPart zzo;
  private PreviewPart zzp;
  private PreviewPart zzq;
  private PreviewPart zzr;
  private PreviewPart zzs;
  private PreviewPart zzt;
  private PreviewPart zzu;
  private PreviewPart zzv;
  private PreviewPart zzw;
  private long zzx;
  private PreviewPart zzy;

  static {
    GeneratedMessageLite.registerDefaultInstance(PreviewMessage.class, DEFAULT_INSTANCE);
  }

  /**
   * Private, so instances come only from the default instance, dynamicMethod and builders.
   */
  private PreviewMessage() {
  }

  public static FallbackDescriptor newBuilder() {
    return (FallbackDescriptor) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int MethodToInvoke) {
    // The argument is shifted down by one before matching. For example, 4 becomes 3 and yields a
    // new empty message, and 6 becomes 5 and yields the default instance.
    switch (MethodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objectsAttributes = {"", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objectsAttributes);
      }
      case 3:
        return new PreviewMessage();
      case 4:
        return new FallbackDescriptor(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
    // Values with no case, such as 2 (which becomes 1), return null.
    return null;
  }

  public final PreviewPart getPreview() {
    PreviewPart zzo = this.zzo;
    // An unset preview falls back to PreviewPart's default instance.
    return zzo == null ? PreviewPart.getDefaultInstance() : zzo;
  }
  public final void setFirstPart(PreviewPart value) {
    this.zzd = value;
    // The first part uses bit 0, and the next nine setters double the bit each time, up to 512 for
    // the tenth part.
    this.zzb |= 1;
  }
  public final void setSecondPart(PreviewPart value) {
    this.zze = value;
    this.zzb |= 2;
  }
  public final void setThirdPart(PreviewPart value) {
    this.zzf = value;
    this.zzb |= 4;
  }
  public final void setFourthPart(PreviewPart value) {
    this.zzg = value;
    this.zzb |= 8;
  }
  public final void setFifthPart(PreviewPart value) {
    this.zzh = value;
    this.zzb |= 16;
  }
  public final void setSixthPart(PreviewPart value) {
    this.zzi = value;
    this.zzb |= 32;
  }
  public final void setSeventhPart(PreviewPart value) {
    this.zzj = value;
    this.zzb |= 64;
  }
  public final void setEighthPart(PreviewPart value) {
    this.zzk = value;
    this.zzb |= 128;
  }
  public final void setNinthPart(PreviewPart value) {
    this.zzl = value;
    this.zzb |= 256;
  }
  public final void setTenthPart(PreviewPart value) {
    this.zzm = value;
    this.zzb |= 512;
  }


  public final void setPreview(PreviewPart value) {
    this.zzo = value;
    // 2048 is 1 << 11. Bit 10 belongs to a field with no setter here.
    this.zzb |= 2048;
  }


  public final void setEighteenthPart(PreviewPart value) {
    this.zzv = value;
    // 262144 is 1 << 18, and 524288 below is 1 << 19.
    this.zzb |= 262144;
  }

  public final void setNineteenthPart(PreviewPart value) {
    this.zzw = value;
    this.zzb |= 524288;
  }
}
