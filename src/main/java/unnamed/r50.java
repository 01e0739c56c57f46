/*
 * Immutable report value with twelve fields, offering a copy into a q50 builder plus
 * field-by-field equality, hashing and a text form. Five string fields (sdkVersion, gmpAppId,
 * installationUuid, buildVersion and displayVersion) are dereferenced directly in equals and
 * hashCode, so they must be non-null; the other object fields may be null. equals, hashCode and
 * toBuilder each cover every field, so a new field has to be added to all three to keep equal
 * objects hashing alike.
 */
package unnamed;

public final class r50 extends xu1 {

   public final au1 ndkPayload;
   public final String sdkVersion;
   public final String gmpAppId;
   public final int platform;
   public final String installationUuid;
   public final String displayVersion;
   public final String firebaseInstallationId;
   public final String firebaseAuthenticationToken;
   public final String appQualitySessionId;
   public final String buildVersion;
   public final wu1 session;
   public final xt1 appExitInfo;

   /**
    * Callers must follow this parameter list, which puts displayVersion after buildVersion and
    * ndkPayload after session, unlike the field declarations above.
    */
   public r50(String sdkVersion, String gmpAppId, int platform, String installationUuid,
      String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId,
      String buildVersion, String displayVersion, wu1 session, au1 ndkPayload,
      xt1 appExitInfo) {
      this.sdkVersion = sdkVersion;
      this.gmpAppId = gmpAppId;
      this.platform = platform;
      this.installationUuid = installationUuid;
      this.firebaseInstallationId = firebaseInstallationId;
      this.firebaseAuthenticationToken = firebaseAuthenticationToken;
      this.appQualitySessionId = appQualitySessionId;
      this.buildVersion = buildVersion;
      this.displayVersion = displayVersion;
      this.session = session;
      this.ndkPayload = ndkPayload;
      this.appExitInfo = appExitInfo;
   }

   /**
    * Copies each field into the matching q50 slot, a through l, and sets m to 1 before returning;
    * the builder is a new object, so changing it leaves this instance untouched.
    */
   public final q50 toBuilder() {
      q50 builder = new q50();
      builder.a = this.sdkVersion;
      builder.b = this.gmpAppId;
      builder.c = this.platform;
      builder.d = this.installationUuid;
      builder.e = this.firebaseInstallationId;
      builder.f = this.firebaseAuthenticationToken;
      builder.g = this.appQualitySessionId;
      builder.h = this.buildVersion;
      builder.i = this.displayVersion;
      builder.j = this.session;
      builder.k = this.ndkPayload;
      builder.l = this.appExitInfo;
      builder.m = 1;
      return builder;
   }

   @Override
   public final boolean equals(Object obj) {
      // The identity check comes first; anything that is not an xu1 is unequal.
      if (obj == this) {
         return true;
      } else if (!(obj instanceof xu1)) {
         return false;
      } else {
         r50 that = (r50) (xu1) obj;
         // Nullable fields use a check where two nulls match and null never matches non-null;
         // platform is compared as a plain int.
         return this.sdkVersion.equals(that.sdkVersion)
                  && this.gmpAppId.equals(that.gmpAppId)
                  && this.platform == that.platform
                  && this.installationUuid.equals(that.installationUuid)
                  && (
                     this.firebaseInstallationId != null
                           ? this.firebaseInstallationId.equals(that.firebaseInstallationId)
                           : that.firebaseInstallationId == null
                  )
                  && (
                     this.firebaseAuthenticationToken != null
                           ? this.firebaseAuthenticationToken.equals(that.firebaseAuthenticationToken)
                           : that.firebaseAuthenticationToken == null
                  )
                  && (
                     this.appQualitySessionId != null
                           ? this.appQualitySessionId.equals(that.appQualitySessionId)
                           : that.appQualitySessionId == null
                  )
                  && this.buildVersion.equals(that.buildVersion)
                  && this.displayVersion.equals(that.displayVersion)
                  && (this.session != null ? this.session.equals(that.session) : that.session == null)
                  && (
                     this.ndkPayload != null
                           ? this.ndkPayload.equals(that.ndkPayload)
                           : that.ndkPayload == null
                  )
                  && (
                     this.appExitInfo != null
                           ? this.appExitInfo.equals(that.appExitInfo)
                           : that.appExitInfo == null
                  );
      }
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
      // letting int overflow wrap, so field order affects the result; a null field contributes 0.
      int h = 1;
      h = h * 1000003 ^ this.sdkVersion.hashCode();
      h = h * 1000003 ^ this.gmpAppId.hashCode();
      // Example: if h were 5 and platform 2, this step gives 5*1000003 = 5000015, and 5000015 XOR
      // 2 = 5000013.
      h = h * 1000003 ^ this.platform;
      h = h * 1000003 ^ this.installationUuid.hashCode();
      h = h * 1000003 ^ (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode());
      h = h * 1000003 ^ (this.firebaseAuthenticationToken == null ? 0 : this.firebaseAuthenticationToken.hashCode());
      h = h * 1000003 ^ (this.appQualitySessionId == null ? 0 : this.appQualitySessionId.hashCode());
      h = h * 1000003 ^ this.buildVersion.hashCode();
      h = h * 1000003 ^ this.displayVersion.hashCode();
      h = h * 1000003 ^ (this.session == null ? 0 : this.session.hashCode());
      h = h * 1000003 ^ (this.ndkPayload == null ? 0 : this.ndkPayload.hashCode());
      return h * 1000003 ^ (this.appExitInfo == null ? 0 : this.appExitInfo.hashCode());
   }

   @Override
   public final String toString() {
      // Null object fields appear as the text null through string concatenation rather than
      // causing an error.
      return "CrashlyticsReport{sdkVersion="
               + this.sdkVersion
               + ""
               + this.gmpAppId
               + ", platform="
               + this.platform
               + ", installationUuid="
               + this.installationUuid
               + ", firebaseInstallationId="
               + this.firebaseInstallationId
               + ", firebaseAuthenticationToken="
               + this.firebaseAuthenticationToken
               + ", appQualitySessionId="
               + this.appQualitySessionId
               + ", buildVersion="
               + this.buildVersion
               + ", displayVersion="
               + this.displayVersion
               + ", session="
               + this.session
               + ", ndkPayload="
               + this.ndkPayload
               + ", appExitInfo="
               + this.appExitInfo
               + "}";
   }
}
