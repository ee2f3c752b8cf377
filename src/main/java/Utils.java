/**
 * Small helpers shared by the model classes.
 */
public class Utils {

    /**
     * Return the bytes as a string of two hex digits a byte.
     */
    public static String byteArrayToString(byte[] bytes) {
        StringBuffer hex = new StringBuffer();
        for (int pos = 0; pos < bytes.length; pos++) {
            // Masking with 0xff maps negative bytes to 0-255, and OR-ing 0x100 forces three
            // digits, so byte 10 gives 10a, trimmed to 0a.
            hex.append(Integer.toHexString((bytes[pos] & 0xff) | 0x100).substring(1));
        }
        return hex.toString();
    }
}
