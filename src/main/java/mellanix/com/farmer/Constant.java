/*
 * Derives a string by joining the package name with the string resource marathishetkari, hashing
 * that text with MD5 and returning the digest as lowercase hex. DatabaseManager uses the result as
 * the zip password. If MD5 is unavailable it prints the stack trace and returns an empty string.
 */
package mellanix.com.farmer;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Constant {

    public static final String getData(Context context) {
        try {
            String toHash = getString(context);
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(toHash.getBytes());
            byte[] digest = md.digest();
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xff turns a negative byte such as -1 into 255, giving "ff" rather
                // than a sign-extended value.
                String toHex = Integer.toHexString(digest[i] & 0xff);
                // toHexString drops leading zeros, so a byte of 10 gives "a", which is padded to
                // "0a" to keep every byte two characters wide.
                while (toHex.length() < 2) {
                    toHex = "0" + toHex;
                }
                sb.append(toHex);
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getName(final Context context) {
        return context.getPackageName();
    }

    private static String getString(Context context) {
        return getName(context) + context.getString(R.string.marathishetkari);
    }

}
