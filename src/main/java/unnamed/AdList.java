/*
 * Holds one ArrayList whose contents and use depend on the constructor that ran, and that
 * constructor is recorded in kind. The no-argument form starts with null items and is filled
 * through addSorted and addAll. The capacity form only presizes the list. The Navigator2 form
 * fills it with adapters and controllers that resolve later filters and combines. The
 * NativeAdSource form loads native ad images over binder. add and spread append in arrival order,
 * while addSorted keeps ascending entry.order.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class AdList {
   /**
    * Set once per constructor: 0 for no arguments, 1 for capacity, 2 for Navigator2, 3 for
    * NativeAdSource; only kind 0 changes toString.
    */
   public final byte kind;
   public ArrayList items;

   public AdList(Navigator2 navigator) {
      this.kind = 2;
      navigator.getClass();
      SourceAdapter firstAdapter = new SourceAdapter((ImageSource) navigator.firstSource, (byte) 0);
      SourceAdapter loaderAdapter = new SourceAdapter((Loader) navigator.loader, (byte) 1);
      SourceAdapter thirdAdapter = new SourceAdapter((ImageSource) navigator.thirdSource, (byte) 4);
      SourceAdapter fourthAdapter = new SourceAdapter((ImageSource) navigator.fourthSource, (byte) 2);
      SourceAdapter fifthAdapter = new SourceAdapter((ImageSource) navigator.fourthSource, (byte) 3);
      CellularController cellular = new CellularController((ImageSource) navigator.fourthSource);
      MeteredNetworkController metered = new MeteredNetworkController((ImageSource) navigator.fourthSource);
      ConnectivityController connectivity;
      // Below API 28 no connectivity controller is built, so null is passed in the last slot of
      // the array.
      if (Build.VERSION.SDK_INT >= 28) {
         Context context = (Context)navigator.context;
         String tag = NetworkConstants.tag;
         context.getClass();
         Object service = context.getSystemService("connectivity");
         service.getClass();
         connectivity = new ConnectivityController((ConnectivityManager)service);
      } else {
         connectivity = null;
      }

      this.items = ArrayLists.from(new Adaptable[]{firstAdapter, loaderAdapter, thirdAdapter, fourthAdapter, fifthAdapter, cellular, metered, connectivity});
   }

   /**
    * Inserts before the first item whose entry.order is strictly greater, so equal orders keep
    * arrival order; with orders [1,3,5], a new 3 lands at index 2, after the old 3. A null items
    * list is replaced by an empty one first.
    */
   public void addSorted(AdItem item) {
      int index = 0;
      if (this.items == null) {
         this.items = new ArrayList();
      }

      while(index < this.items.size()) {
         if (((AdItem)this.items.get(index)).entry.order > item.entry.order) {
            this.items.add(index, item);
            return;
         }

         ++index;
      }

      this.items.add(item);
   }

   public void add(Object item) {
      this.items.add(item);
   }

   /**
    * Merges by calling addSorted per item, so the result stays ordered only if this list already
    * was; a null other.items leaves this list untouched.
    */
   public void addAll(AdList other) {
      if (other.items != null) {
         if (this.items == null) {
            this.items = new ArrayList(other.items.size());
         }

         Iterator iterator = other.items.iterator();

         while(iterator.hasNext()) {
            AdItem item = (AdItem)iterator.next();
            this.addSorted(item);
         }
      }

   }

   /**
    * Appends the elements of an array, Collection, Iterable or Iterator in iteration order; null
    * and an empty array add nothing, and any other type throws UnsupportedOperationException.
    */
   public void spread(Object source) {
      ArrayList target = this.items;
      if (source != null) {
         if (source instanceof Object[]) {
            Object[] array = (Object[]) source;
            if (array.length > 0) {
               target.ensureCapacity(target.size() + array.length);
               Collections.addAll(target, array);
               return;
            }
         } else if (source instanceof Collection) {
            target.addAll((Collection)source);
         } else if (source instanceof Iterable) {
            Iterator iterator = ((Iterable)source).iterator();

            while(iterator.hasNext()) {
               Object element = iterator.next();
               target.add(element);
            }
         } else {
            if (!(source instanceof Iterator)) {
               throw new UnsupportedOperationException("Don't know how to spread " + source.getClass());
            }

            Iterator iterator = (Iterator)source;

            while(iterator.hasNext()) {
               Object element = iterator.next();
               target.add(element);
            }
         }
      }

   }

   /**
    * Keeps the items whose supports(spec) is true, has each build a flow from spec.input, and
    * joins those flows into one CombinedFlow; spec.getClass() fails fast on a null spec.
    */
   public Flow4 resolve(WorkerSpec spec) {
      spec.getClass();
      ArrayList candidates = this.items;
      ArrayList matching = new ArrayList();

      for (Object candidate : candidates) {
         if (((Adaptable) candidate).supports(spec)) {
            matching.add(candidate);
         }
      }

      ArrayList flows = new ArrayList(CollectionSizes.orDefault(matching, 10));
      for (Adaptable adaptable : (ArrayList<Adaptable>) matching) {
         flows.add(adaptable.create(spec.input));
      }

      Flow4[] array = (Flow4[]) CollectionsKt.s0(flows).toArray(new Flow4[0]);
      return Checks.wrap(new CombinedFlow(array, (byte) 4));
   }

   @Override
   public String toString() {
      // Only kind 0 prints its items, one per line with a trailing newline, and gives an empty
      // string when items is null; other kinds fall back to Object.toString.
      switch(this.kind) {
         case 0:
            String result;
            if (this.items == null) {
               result = "";
            } else {
               Iterator iterator = this.items.iterator();
               StringBuilder builder = new StringBuilder();

               while(iterator.hasNext()) {
                  AdItem item = (AdItem)iterator.next();
                  builder.append(item.toString());
                  builder.append('\n');
               }

               result = builder.toString();
            }

            return result;
         default:
             return super.toString();
      }
   }

   public AdList(int capacity) {
      this.kind = 1;
      this.items = new ArrayList(capacity);
   }

   public AdList(NativeAdSource source) {
      this.kind = 3;
      this.items = new ArrayList();

      // A load failure is logged and reading the images still goes ahead.
      try {
         source.load();
      } catch (RemoteException e) {
         AppLogger.logException("", e);
      }

      try {
         for (Object image : source.getImages()) {
            NativeAdImage adImage;
            // A binder entry becomes the same-process NativeAdImage when queryLocalInterface
            // returns one, otherwise a proxy over the binder; other entries are skipped.
            if (image instanceof IBinder) {
               IBinder binder = (IBinder) image;
               IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
               if (local instanceof NativeAdImage) {
                  adImage = (NativeAdImage) local;
               } else {
                  adImage = new NativeAdImageProxy(binder);
               }
            } else {
               adImage = null;
            }

            if (adImage != null) {
               this.items.add(new NativeAdImageHolder(adImage));
            }
         }
      } catch (RemoteException e) {
         // A RemoteException here is logged and leaves whatever images were already added.
         AppLogger.logException("", e);
      }
   }

   public AdList() {
      this.kind = 0;
      this.items = null;
   }
}
