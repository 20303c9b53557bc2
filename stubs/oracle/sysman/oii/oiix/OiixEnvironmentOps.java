// Stand-in for the installer host: environment variables.
package oracle.sysman.oii.oiix;

public class OiixEnvironmentOps {
    /** The variable's value, or null when it is not set. */
    public static String getEnv(String name) {
        return System.getenv(name);
    }
}
