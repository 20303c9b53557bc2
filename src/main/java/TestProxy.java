import java.io.IOException;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.util.Properties;

/**
 * Checks that a URL can be reached through an HTTP proxy.
 * Parameters: URL, ProxyHost, ProxyPort, User, Password, Realm, DonotProxy (host names separated
 * by commas, semicolons, bars or spaces, '*' as wildcard) and Timeout (milliseconds).
 */
class TestProxy
{
  /**
   * What testConnection returns when the answer is 200 OK.
   */
  public static final String HTTP_OK = "200 OK";

  private Properties params;

  public TestProxy(Properties params)
  {
    this.params = params;
  }

  /**
   * Requests the URL through the proxy, or directly when its host is one not to proxy. Returns
   * HTTP_OK, or the code and message of any other answer; an I/O failure is thrown.
   */
  public String testConnection() throws IOException
  {
    URL url = new URL(params.getProperty("URL"));
    Proxy proxy = Proxy.NO_PROXY;
    if (!isDirect(url.getHost()))
    {
      proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(params.getProperty("ProxyHost"),
          Integer.parseInt(params.getProperty("ProxyPort"))));
    }
    int timeout = Integer.parseInt(params.getProperty("Timeout"));
    HttpURLConnection conn = (HttpURLConnection) url.openConnection(proxy);
    conn.setConnectTimeout(timeout);
    conn.setReadTimeout(timeout);
    conn.setUseCaches(false);
    conn.setAuthenticator(new ProxyLogin());
    try
    {
      int code = conn.getResponseCode();
      if (code == HttpURLConnection.HTTP_OK)
        return HTTP_OK;
      return code + " " + conn.getResponseMessage();
    }
    finally
    {
      conn.disconnect();
    }
  }

  private boolean isDirect(String host)
  {
    for (String pattern : params.getProperty("DonotProxy", "").split("[,;| ]+"))
    {
      String regex = ("\\Q" + pattern.toLowerCase() + "\\E").replace("*", "\\E.*\\Q");
      if (pattern.length() > 0 && host.toLowerCase().matches(regex))
        return true;
    }
    return false;
  }

  /**
   * Answers the proxy's first request for a login, and only for the realm given, if any.
   */
  private class ProxyLogin extends Authenticator
  {
    private boolean asked = false;

    protected PasswordAuthentication getPasswordAuthentication()
    {
      String user = params.getProperty("User", "");
      String realm = params.getProperty("Realm", "");
      if (asked || getRequestorType() != RequestorType.PROXY || user.length() == 0
          || (realm.length() > 0 && !realm.equals(getRequestingPrompt())))
        return null;
      asked = true;
      return new PasswordAuthentication(user, params.getProperty("Password", "").toCharArray());
    }
  }
}
