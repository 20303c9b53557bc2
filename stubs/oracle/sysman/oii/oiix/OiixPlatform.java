// Stand-in for the installer host: platform ids and their groups.
package oracle.sysman.oii.oiix;

/**
 * Two platforms are told apart here: Windows (group -3) and every other one, the Unix platforms
 * (group -1).
 */
public class OiixPlatform {
    private static final int UNIX = 1;
    private static final int WINDOWS = 2;

    public static int getCurrentPlatform() {
        return System.getProperty("os.name").startsWith("Windows") ? WINDOWS : UNIX;
    }

    public static int getPlatGroup(int platform) {
        return platform == WINDOWS ? -3 : -1;
    }

    public static boolean isPlatInGroup(int group, int platform) {
        return getPlatGroup(platform) == group;
    }
}
