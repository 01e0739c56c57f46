/*
 * Key that pairs an owner with a member name. It is compared field by field, hashed from both
 * fields, and printed as the owner's package path joined to the key.
 */
package unnamed;

import java.util.Objects;

public final class ResourceId {

 public final ResourceOwner owner;

 public final MemberName key;

 public ResourceId(ResourceOwner owner, MemberName key) {
   this.owner = owner;
   this.key = key;
 }

 public boolean equals(Object other) {
   if (this != other) {
      if (other instanceof ResourceId) {
         ResourceId that = (ResourceId) other;
         if (owner.equals(that.owner) && key.equals(that.key)) {
            return true;
         }
      }
      return false;
   } else {
      return true;
   }
 }

 public int hashCode() {
   int ownerHash = owner.hashCode() * 961;
   int keyHash = this.key.hashCode();

   // Worked: an owner hash of 1 and a key hash of 2 give (961 + 2) * 31 = 29853.
   return (ownerHash + keyHash) * 31;
 }

 public String toString() {
   // Dots become slashes, so package a.b with a key printing as c gives a/b/c.
   String packagePath = this.owner.getPackageName().replace('.', '/');
   Objects.requireNonNull(packagePath);
   return packagePath + '/' + this.key;
 }

 static {
      ResourceOwner.fromName(NameConstants.LOCAL);
 }
}
