package unnamed;

import android.os.Parcel;

/**
 * Runtime exception whose message reports the parcel's current position and size.
 */
public final class ParcelException extends RuntimeException {
    /**
     * Creates a ParcelException.
     *
     * @param message The exception message.
     * @param parcel The accessed parcel.
     */
    public ParcelException(String message, Parcel parcel) {
        super(buildMessage(message, parcel));
    }

    /** Builds the exception message from the given input and the parcel position and size. */
    private static String buildMessage(String message, Parcel parcel) {
        int position = parcel.dataPosition();
        int size = parcel.dataSize();
        StringBuilder stringBuilder = new StringBuilder(
                message.length() + " Parcel: pos=".length() + String.valueOf(position).length()
                        + " size=".length() + String.valueOf(size).length());
        stringBuilder.append(message);
        stringBuilder.append(" Parcel: pos=");
        stringBuilder.append(position);
        stringBuilder.append(" size=");
        stringBuilder.append(size);
        return stringBuilder.toString();
    }
}
