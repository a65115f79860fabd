/*
 * Turns ampersand color codes into section-sign codes.
 */
package es.ixmebex.board;

public class ColorUtils {
    public String translateFromString(String text) {
        return text.replace("&", "\u00a7");
    }
}
