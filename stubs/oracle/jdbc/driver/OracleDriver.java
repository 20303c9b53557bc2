// Stand-in for the repository database's thin JDBC driver. It takes the thin URLs the pages
// build and hands the connection on to an H2 TCP server (see README), which does the SQL.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver {
    private static final String PREFIX = "jdbc:oracle:thin:@";

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * "host:port:sid" and "//host:port/service" both connect to the database "name" in the H2
     * server's base directory, jdbc:h2:tcp://host:port/./name, as the same user with the same
     * password; null for a URL of another driver.
     */
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String address = url.substring(PREFIX.length());
        String[] parts = address.startsWith("//") ? address.substring(2).split("[:/]", 3) : address.split(":", 3);
        if (parts.length != 3) {
            throw new SQLException("Invalid connect string: " + address);
        }
        Properties login = new Properties();
        login.put("user", info.getProperty("user", ""));
        login.put("password", info.getProperty("password", ""));
        return DriverManager.getConnection("jdbc:h2:tcp://" + parts[0] + ":" + parts[1] + "/./" + parts[2], login);
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
