/*
 * Opens a content URI as a file descriptor whose type depends on kind: 0 yields an
 * AssetFileDescriptor, and any other value yields a ParcelFileDescriptor. getDataClass, openData
 * and close2 all switch on the same kind. The object close2 receives must therefore come from
 * openData on the same instance, or its cast fails.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorFetcher extends UriDataFetcher {
    public final byte kind;

    public FileDescriptorFetcher(final ContentResolver contentResolver, final Uri uri, final boolean b, final byte kind) {
        super(contentResolver, uri, b);
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0: {
                return AssetFileDescriptor.class;
            }
            default: {
                return ParcelFileDescriptor.class;
            }
        }
    }

    @Override
    public final void close2(final Object o) throws IOException {
        switch (this.kind) {
            case 0: {
                ((AssetFileDescriptor)o).close();
                return;
            }
            default: {
                ((ParcelFileDescriptor)o).close();
                return;
            }
        }
    }

    /**
     * Opening goes through the stored resolver, not the contentResolver argument.
     * PlatformCompat.openAssetFile is used when useMediaStore is set, the URI is a media store URI
     * and the photo picker is available. Otherwise the resolver opens the URI read-only with "r".
     * A null descriptor becomes a FileNotFoundException that names the URI.
     */
    @Override
    public final Object openData(final ContentResolver contentResolver, final Uri uri) throws FileNotFoundException {
        final byte kind = this.kind;
        final boolean d = this.useMediaStore;
        final ContentResolver i = this.contentResolver;
        switch (kind) {
            case 0: {
                final AssetFileDescriptor assetFileDescriptor;
                if (d && PlatformCompat.isMediaStoreUri(uri) && PlatformCompat.isPhotoPickerAvailable()) {
                    assetFileDescriptor = PlatformCompat.openAssetFile(i, uri);
                } else {
                    assetFileDescriptor = i.openAssetFileDescriptor(uri, "r");
                }
                if (assetFileDescriptor != null) {
                    return assetFileDescriptor;
                }
                throw new FileNotFoundException(HashCombiner.describe(uri, "FileDescriptor is null for: "));
            }
            default: {
                final AssetFileDescriptor assetFileDescriptor2;
                if (d && PlatformCompat.isMediaStoreUri(uri) && PlatformCompat.isPhotoPickerAvailable()) {
                    assetFileDescriptor2 = PlatformCompat.openAssetFile(i, uri);
                } else {
                    assetFileDescriptor2 = i.openAssetFileDescriptor(uri, "r");
                }
                if (assetFileDescriptor2 != null) {
                    // The non-zero kinds open the same asset descriptor but return only its
                    // ParcelFileDescriptor.
                    return assetFileDescriptor2.getParcelFileDescriptor();
                }
                throw new FileNotFoundException(HashCombiner.describe(uri, "FileDescriptor is null for: "));
            }
        }
    }
}
