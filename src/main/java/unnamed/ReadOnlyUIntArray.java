/*
 * Read-only Collection view over an int array whose elements are UIntValue wrappers. Queries go to
 * the array, every mutator throws UnsupportedOperationException, and iteration and toArray go
 * through helper classes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyUIntArray implements Collection, MappedMarker {
 @Override
 public boolean add(Object e) {
   throw new UnsupportedOperationException("Operation is not supported for read-only collection");
 }

 @Override
 public boolean addAll(Collection collection) {
   throw new UnsupportedOperationException("Operation is not supported for read-only collection");
 }

 @Override
 public void clear() {
   throw new UnsupportedOperationException("Operation is not supported for read-only collection");
 }
 /**
  * Assigned as passed to the constructor, so size and contents follow this array.
  */
 public final int[] storage;
 public ReadOnlyUIntArray(int[] storage) {
   this.storage = storage;
 }

 @Override
 public int size() {
   return storage.length;
 }

 @Override
 public boolean isEmpty() {
   return storage.length == 0;
 }

 @Override
 public boolean contains(Object o) {
   // Only UIntValue wrappers can match: the raw int in data is searched for in storage, so a plain
   // Integer returns false.
   if (!(o instanceof UIntValue)) return false;
   return ArrayHelper.contains(this.storage, ((UIntValue) o).data);
 }

 @Override
 public boolean containsAll(Collection collection) {
   // Stops at the first element not found; an empty collection yields true.
   for (Object element : collection) {
     if(!contains(element)) return false;
   }
   return true;
 }

 public Iterator iterator() {
   return new UIntIterator(storage, (byte) 4);
 }

 public boolean equals(Object other) {
   return other instanceof ReadOnlyUIntArray && this.storage.equals(((ReadOnlyUIntArray) other).storage);
 }

 public int hashCode() {
   // Hashes array contents, so two wrappers over equal arrays get the same hash.
   return Arrays.hashCode(this.storage);
 }

 @Override
 public boolean remove(Object o) {
   throw new UnsupportedOperationException("Operation is not supported for read-only collection");
 }

 @Override
 public boolean removeAll(Collection collection) {
   throw new UnsupportedOperationException("Operation is not supported for read-only collection");
 }

 @Override
 public boolean retainAll(Collection collection) {
   throw new UnsupportedOperationException("Operation is not supported for read-only collection");
 }

 @Override
 public Object[] toArray(Object[] array) {
   return InsertAdapter.toTypedArray(this, array);
 }

 @Override
 public Object[] toArray() {
   return InsertAdapter.toObjectArray(this);
 }

 public String toString() {
   // Prints the raw signed ints held in storage.
   return "UIntArray(storage=" + Arrays.toString(storage) + ")";
 }
}
