import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

class DBConnect {

  /**
   * Gets a JDBC thin connection to the database described by the connect string.
   * An empty user name or "sys" logs on as sys with sysdba.
   * @param username the user name.
   * @param password the password.
   * @param connstring the connect string appended to the thin JDBC URL.
   * @return a JDBC connection to the database.
   * @throws SQLException
   */
  public Connection getConnection(String username, String password,
                                  String connstring) throws SQLException {
    Connection _con = null;
    try {
      Class.forName("oracle.jdbc.driver.OracleDriver");
    }
    catch (ClassNotFoundException ex) {
      // A load failure is only printed. DriverManager then throws SQLException because no suitable
      // driver is found.
      ex.printStackTrace();
    }

    try {
      Properties info = new Properties();
      info.put("password", password);
      // A null username throws NullPointerException here. The "sys" match ignores case.
      if ((username.equals("")) || (username.equalsIgnoreCase("sys"))) {
        info.put("user", "sys");
        info.put("internal_logon", "sysdba");
      } else {
        info.put("user", username);
      }
      _con = DriverManager.getConnection(("jdbc:oracle:thin:@" + connstring), info);

    }
    catch (SQLException sqlex) {
      _con = null;
      throw sqlex;
    }
    return _con;
  }

  /**
   * Returns null if creating the statement or running the query fails. The exception is swallowed,
   * so callers must check for null. Callers close the statement, rs.getStatement(), when done.
   */
  public ResultSet executeQuery(Connection conn, String sqlQuery) {
    ResultSet rs = null;
    Statement stmt = null;
    try {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(sqlQuery);
    }
    catch (Exception e) {
      try {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException ignore) {
      }
    }
    return rs;
  }

}
