/*
 * Value holding a uri, fid, refresh token, auth token and a response code, where 0 means none.
 * equals and hashCode treat every field as nullable and agree with each other, and toString names
 * codes 1 and 2.
 */
package unnamed;

public final class InstallationResponse {
   public final String uri;
   public final String fid;
   public final String refreshToken;
   public final AuthTokenResult authToken;
   public final int responseCode;

   public InstallationResponse(String uri, String fid, String refreshToken, AuthTokenResult authToken, int responseCode) {
      this.uri = uri;
      this.fid = fid;
      this.refreshToken = refreshToken;
      this.authToken = authToken;
      this.responseCode = responseCode;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof InstallationResponse)) {
         return false;
      } else {
         InstallationResponse installationResponse = (InstallationResponse)obj;
         String uri = installationResponse.uri;
         String thisUri = this.uri;
         // Null-safe comparison: two nulls match, and a null never matches a non-null value.
         if (thisUri == null ? uri != null : !thisUri.equals(uri)) {
            return false;
         }

         String fid = installationResponse.fid;
         String thisFid = this.fid;
         if (thisFid == null ? fid != null : !thisFid.equals(fid)) {
            return false;
         }

         String refreshToken = installationResponse.refreshToken;
         String thisRefreshToken = this.refreshToken;
         if (thisRefreshToken == null ? refreshToken != null : !thisRefreshToken.equals(refreshToken)) {
            return false;
         }

         AuthTokenResult token = installationResponse.authToken;
         AuthTokenResult thisToken = this.authToken;
         if (thisToken == null ? token != null : !thisToken.equals(token)) {
            return false;
         }

         int otherCode = installationResponse.responseCode;
         int code = this.responseCode;
         // A response code of 0 stands for no code
         if (code == 0) {
            return otherCode == 0;
         }

         // Non-zero codes are compared by MethodKind.sameCode rather than by plain int equality.
         return MethodKind.sameCode(code, otherCode);
      }
   }

   @Override
   public final int hashCode() {
      String uri = this.uri;
      // Each field is XORed in and the running value is multiplied by 1000003, with int overflow
      // wrapping; a null field contributes 0.
      int hash = ((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003;
      String fid = this.fid;
      hash = (hash ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
      String refreshToken = this.refreshToken;
      hash = (hash ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
      AuthTokenResult token = this.authToken;
      hash = (hash ^ (token == null ? 0 : token.hashCode())) * 1000003;
      int code = this.responseCode;
      // A zero code adds nothing, which matches equals, where two zero codes count as equal.
      return hash ^ (code != 0 ? MethodKind.codeHash(code) : 0);
   }

   @Override
   public final String toString() {
      String token;
      StringBuilder builder = new StringBuilder("InstallationResponse{uri=");
      builder.append(this.uri);
      builder.append(", fid=");
      builder.append(this.fid);
      builder.append(", refreshToken=");
      builder.append(this.refreshToken);
      builder.append(", authToken=");
      builder.append(this.authToken);
      builder.append(", responseCode=");
      int code = this.responseCode;
      // Code 1 prints OK and 2 prints BAD_CONFIG; any other code, including 0, prints the text
      // null.
      if (code != 1) {
         if (code != 2) {
            token = "null";
         } else {
            token = "BAD_CONFIG";
         }
      } else {
         token = "OK";
      }

      builder.append(token);
      builder.append("}");
      return builder.toString();
   }
}
