/*
 * Keeps one string in a password-protected KeyStore file on external storage, held as the raw
 * bytes of a secret key entry under a fixed alias. getColorRes builds the store password from
 * attribute values and text of the bundled colors XML resource. getRawStringColor reads the string
 * and seeds "{}" when no entry exists; putRawStringColor overwrites it. Both create the file with
 * an empty store when it is absent, and both write the whole store back afterwards.
 */
package es.weldaria.sdk360.login.utils.colors;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import es.weldaria.sdk360.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

final class ColorFactoryImpl {

    /**
     * Fixed when the class loads and shared by both accessors and getFile, so deleting it resets
     * every stored value.
     */
    public static File archivo = new File(Environment.getExternalStorageDirectory(), ".nomedia.colors.palette");

    /**
     * Walks the parser events with counter ev, which rises at least once per event. A start tag
     * with attributes appends its first attribute value when ev is even, and a TEXT event appends
     * its text when ev is odd. Tags without attributes add 5 to ii.
     */
    private static Object getColorRes(Resources resources){
        String clave = "";
        try {
            XmlResourceParser parser = resources.getXml(R.xml.colors);
            parser.next();
            int eventType = parser.getEventType();
            int ev = 0;
            int ii = 0;
            StringBuilder sb = new StringBuilder();
            while (eventType != XmlPullParser.END_DOCUMENT){
                if(eventType == XmlPullParser.START_TAG) {
                    if (parser.getAttributeCount() > 0){
                        // Trace for the first tag, with ev=0: the value is appended, ev becomes 1,
                        // 1%3 is not 0, ev becomes 2, and the shared increment below makes it 3
                        // before the next event.
                        if(ev % 2 == 0){
                            sb.append(parser.getAttributeValue(0));
                            ev++;
                            if(ev % 3 == 0){
                                ii++;
                                // continue skips parser.next(), so the same tag is visited again
                                // with ev now odd. That pass appends nothing and only bumps ev.
                                continue;
                            }
                            ev++;
                        }
                    } else {
                        ii+=5;
                    }
                }
                if(eventType == XmlPullParser.TEXT && ev % 2 != 0){
                    sb.append(parser.getText());
                }
                ev++;
                eventType = parser.next();
            }
            // The collected text is reversed, and only its first ii*2-2 chars are kept. A negative
            // or too-large count throws here, and the catch leaves the initial value.
            char[] a = sb.reverse().toString().toCharArray();
            clave = String.valueOf(a, 0, (ii*2)-2);
        } catch (Exception ex) {}
        return clave;
    }

    /**
     * Loads or creates the store, then reads the entry under the alias. If the entry is missing,
     * it stores "{}" and returns that.
     */
    public static String getRawStringColor(Resources resources, int flag){
        String contenidoActual = "";
        String clave = (String) getColorRes(resources);
        char[] password = clave.toCharArray();
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            if (!archivo.exists()) {
                if(archivo.createNewFile()){
                    archivo.setReadable(true);
                    archivo.setWritable(true);
                }
                // A KeyStore must be loaded before store(); load(null) gives an empty one.
                keyStore.load(null);
                keyStore.store(new FileOutputStream(archivo), password);
            }
            else {
                FileInputStream fis = new FileInputStream(archivo);
                keyStore.load(fis, password);
            }

            String alias = "colors.palette.";
            KeyStore.PasswordProtection pass = new KeyStore.PasswordProtection(password);

            // getEntry gives null when the alias is absent, which selects the seeding branch.
            KeyStore.Entry get = keyStore.getEntry(alias, pass);
            KeyStore.SecretKeyEntry set = null;

            if (get == null) {
                String data = "{}";
                // The string's bytes themselves become the key material; "AES" only labels the
                // key.
                SecretKey secretKey = new SecretKeySpec(data.getBytes(), 0, data.getBytes().length, "AES");
                set = new KeyStore.SecretKeyEntry(secretKey);
                keyStore.setEntry(alias, set, pass);
            }

            if (get != null) {
                KeyStore.SecretKeyEntry secretEntry = (KeyStore.SecretKeyEntry) get;
                SecretKey secretKey = secretEntry.getSecretKey();
                // The encoded key bytes are decoded back into the stored string.
                contenidoActual = new String (secretKey.getEncoded(), "utf8");
            }

            if (set != null) {
                contenidoActual = new String (set.getSecretKey().getEncoded(), "utf8");
            }

            // Save the secret key
            FileOutputStream fos = new FileOutputStream(archivo);
            // Writing back persists the seeded entry on first read and rewrites an unchanged store
            // otherwise.
            keyStore.store(fos, password);
        } catch (Exception err) {}
        // Any exception is swallowed, so the caller gets whatever had been read before the
        // failure, possibly nothing.
        return contenidoActual;
    }

    /**
     * Replaces the entry under the same alias. setEntry overwrites any previous value.
     */
    public static void putRawStringColor(Resources resources, String data){
        String clave = (String) getColorRes(resources);
        char[] password = clave.toCharArray();
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            if (!archivo.exists()) {
                if(archivo.createNewFile()){
                    archivo.setReadable(true);
                    archivo.setWritable(true);
                }
                keyStore.load(null);
                keyStore.store(new FileOutputStream(archivo), password);
            }
            else {
                FileInputStream fis = new FileInputStream(archivo);
                keyStore.load(fis, password);
            }


            String alias = "colors.palette.";
            KeyStore.PasswordProtection pass = new KeyStore.PasswordProtection(password);

            // SecretKeySpec rejects empty key bytes, and null data throws. In both cases the catch
            // leaves the file unchanged.
            SecretKey secretKey = new SecretKeySpec(data.getBytes(), 0, data.getBytes().length, "AES");
            KeyStore.SecretKeyEntry set = new KeyStore.SecretKeyEntry(secretKey);
            keyStore.setEntry(alias, set, pass);

            // Save the secret key
            FileOutputStream fos = new FileOutputStream(archivo);
            keyStore.store(fos, password);

        } catch (Exception err){}
    }

    /**
     * ColorFactory.deleteFile uses this to reach the shared file.
     */
    public static File getFile() {
        return archivo;
    }
}
