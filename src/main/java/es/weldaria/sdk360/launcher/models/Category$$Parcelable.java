/*
 * Wraps a Category so it can be passed through an Android Parcel. writeToParcel writes a 1 or -1
 * null marker and then, for a non-null category, its id, its name and its app list. The Parcel
 * constructor reads those values back in the same order to rebuild a new Category. Android uses
 * CREATOR to call that constructor. The read and write methods must keep the same field order,
 * since a Parcel holds no field names.
 */
package es.weldaria.sdk360.launcher.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<Category>
{

    /**
     * Android finds this static CREATOR field to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator$$1 CREATOR = new Creator$$1();
    private Category category$$0;

    public Category$$Parcelable(Parcel parcel$$2)
    {
        Category category$$1 = null;
        // -1 is the marker that writeToParcel writes for a null category, so no fields follow it.
        // Any other value means a full Category comes next.
        if(parcel$$2.readInt() != -1)
            category$$1 = reades_laliga_sdk360_launcher_models_Category(parcel$$2);
        category$$0 = category$$1;
    }

    public Category$$Parcelable(Category category$$4)
    {
        category$$0 = category$$4;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public Category getParcel()
    {
        return category$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // The marker comes before the fields so the reader can tell a null category from an empty
        // one.
        if(category$$0 == null)
            parcel$$0.writeInt(-1);
        else
        {
            parcel$$0.writeInt(1);
            writees_laliga_sdk360_launcher_models_Category(category$$0, parcel$$0, flags);
        }
    }

    private Category reades_laliga_sdk360_launcher_models_Category(Parcel parcel$$6)
    {
        Category category$$2 = new Category();
        // Reads must follow the order used in writees_laliga_sdk360_launcher_models_Category: id,
        // name, size, then the apps. Swapping any two of them would shift every later value.
        category$$2.category_id = parcel$$6.readInt();
        category$$2.category = parcel$$6.readString();
        // A negative size marks a null list
        int size = parcel$$6.readInt();
        ArrayList<App> list = null;
        // A size of 0 gives an empty list, not null. Only the -1 written for a null list gives
        // null.
        if(size >= 0)
        {
            list = new ArrayList<>();
            for(int index = 0; index < size; index++)
            {
                // Each App is read back with this class's class loader. It arrives as a
                // Parcelable, so it is cast back to App.
                list.add((App)parcel$$6.readParcelable(Category$$Parcelable.class.getClassLoader()));
            }
        }
        category$$2.apps = list;
        return category$$2;
    }

    private void writees_laliga_sdk360_launcher_models_Category(Category category$$3, Parcel parcel$$3, int flags)
    {
        parcel$$3.writeInt(category$$3.category_id);
        parcel$$3.writeString(category$$3.category);
        if(category$$3.apps == null)
        {
            parcel$$3.writeInt(-1);
        } else
        {
            // For example, three apps are written as 3 followed by three parcelables, and the
            // reader's loop then runs three times.
            parcel$$3.writeInt(category$$3.apps.size());
            for(App app : category$$3.apps)
            {
                parcel$$3.writeParcelable(app, flags);
            }
        }
    }


    private static final class Creator$$1
        implements Parcelable.Creator<Category$$Parcelable>
    {

        @Override
        public Category$$Parcelable createFromParcel(Parcel parcel$$5)
        {
            return new Category$$Parcelable(parcel$$5);
        }

        @Override
        public Category$$Parcelable[] newArray(int size)
        {
            return new Category$$Parcelable[size];
        }

    }

}
