/*
 * Tests TestProxy.testConnection against two HTTP proxies started on free local ports before each
 * test, one open and one that requires a user, password and realm, and then the Test Proxy button
 * and proxy validation on the two optional-configuration pages. params builds the full set of
 * properties TestProxy reads, with the proxy on localhost and a 2000 ms timeout, and test runs one
 * connection with it. The proxies run on their own threads and are closed after every test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.Properties;
import javax.swing.JFrame;
import javax.swing.JPanel;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TestProxyTest {
    private StandInProxy open;
    private StandInProxy secured;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets each proxy take a free port, read back with getPort; the second is given the
        // user, password and realm it demands.
        open = new StandInProxy(0, null, null, null);
        secured = new StandInProxy(0, "scott", "tiger1", "emrealm");
        new Thread(open).start();
        new Thread(secured).start();
    }

    @AfterEach
    void stop() throws Exception {
        open.close();
        secured.close();
    }

    /**
     * Every property TestProxy reads is set, so empty strings mean no login, any realm and no
     * hosts to bypass; an empty DonotProxy splits into one empty pattern, which isDirect skips.
     */
    static Properties params(String url, int port, String user, String password, String realm, String direct) {
        Properties p = new Properties();
        p.setProperty("URL", url);
        p.setProperty("ProxyHost", "localhost");
        p.setProperty("ProxyPort", String.valueOf(port));
        p.setProperty("User", user);
        p.setProperty("Password", password);
        p.setProperty("Realm", realm);
        p.setProperty("DonotProxy", direct);
        p.setProperty("Timeout", "2000");
        return p;
    }

    static String test(Properties p) throws Exception {
        return new TestProxy(p).testConnection();
    }

    @Test
    void connectionThroughTheProxyLogsInOnlyWithTheRightCredentialsAndRealm() throws Exception {
        // The .example domain is reserved, so a 200 answer can only come from the proxy.
        String site = "http://www.site.example/";
        assertEquals(TestProxy.HTTP_OK, test(params(site, open.getPort(), "", "", "", "")));
        // With no realm set, ProxyLogin answers whatever realm the proxy asks for; with emrealm it
        // answers only a matching prompt.
        assertEquals(TestProxy.HTTP_OK, test(params(site, secured.getPort(), "scott", "tiger1", "", "")));
        assertEquals(TestProxy.HTTP_OK, test(params(site, secured.getPort(), "scott", "tiger1", "emrealm", "")));
        // A wrong password is offered once and the asked flag refuses a second request, so the 407
        // comes back as the result; the wrong realm and the empty user are never offered at all.
        assertEquals("407 Proxy Authentication Required", test(params(site, secured.getPort(), "scott", "wrong", "", "")));
        assertEquals("407 Proxy Authentication Required", test(params(site, secured.getPort(), "scott", "tiger1", "other", "")));
        assertEquals("407 Proxy Authentication Required", test(params(site, secured.getPort(), "", "", "", "")));
    }

    @Test
    void hostsNotToProxyAreReachedDirectlyAndSilenceTimesOut() throws Exception {
        // A loopback socket that is never accepted or answered; the backlog of one lets the
        // connection complete, so a request sent there waits until the read timeout.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            int silentPort = silent.getLocalPort();
            // straight to the stand-in, which answers a request that is not a proxied one with 400
            String direct = "http://127.0.0.1:" + open.getPort() + "/";
            assertEquals("400 Bad Request", test(params(direct, silentPort, "", "", "", "localhost, 127.0.*")));
            Properties p = params("http://www.site.example/", silentPort, "", "", "", "*.other.example");
            p.setProperty("Timeout", "300");
            assertThrows(SocketTimeoutException.class, () -> test(p));
        }
    }

    static Ui.Alerted pressTestProxy(JPanel page, String server, String port) throws Exception {
        // Ticks the proxy checkbox first so the server and port fields are enabled, and those two
        // entries must in turn enable Test Proxy.
        Ui.click(Ui.find(page, LWCheckbox.class, b -> "Configure Proxy Information".equals(b.getLabel())));
        Ui.type(ToolkitBehaviourTest.field(page, "Proxy Server:"), server);
        Ui.type(ToolkitBehaviourTest.field(page, "Port:"), port);
        PushButton button = Ui.find(page, PushButton.class, b -> "Test Proxy".equals(b.getLabel()));
        assertTrue(button.isEnabled());
        // The click is dispatched inside alert so the message box it raises is captured.
        return Ui.alert(() -> {
            Ui.dispatchClick(button, 5, 5);
            return null;
        });
    }

    @Test
    void testProxyButtonOnBothPagesReportsSuccess() throws Exception {
        // Both pages run the same steps against the open proxy, which needs no login.
        for (JPanel page : new JPanel[] {new OiOmsOptionalConfiguration(), new OiOptionalConfiguration()}) {
            JFrame frame = Ui.show(page);
            Ui.Alerted a = pressTestProxy(page, "localhost", String.valueOf(open.getPort()));
            assertEquals("Test Proxy", a.title);
            assertEquals("Test Proxy Completed Successfully", a.message);
            frame.dispose();
        }
    }

    @Test
    void testProxyNamesTheMissingEntryOrTheProxysAnswer() throws Exception {
        OiOmsOptionalConfiguration page = new OiOmsOptionalConfiguration();
        JFrame frame = Ui.show(page);
        // A user without a password makes the check name the empty Password field.
        page.setEM_PROXYUSER("scott");
        Ui.Alerted a = pressTestProxy(page, "localhost", String.valueOf(secured.getPort()));
        assertEquals("Validation Error", a.title);
        assertEquals("The valid data entry is required for: \"Password:\"", a.message);
        page.setEM_PROXYPASSWORD("wrong");
        // With a wrong password, validation reports the proxy's status line after the fixed
        // prefix.
        assertEquals("The access via Proxy has failed. 407 Proxy Authentication Required",
                Ui.alert(page::validateInputUnused).message);
        // A port with a non-digit is reported as a missing Port entry.
        page.setEM_PROXYPORT("80x");
        assertEquals("The valid data entry is required for: \"Port:\"", Ui.alert(page::validateInputUnused).message);
        frame.dispose();

        OiOptionalConfiguration optional = new OiOptionalConfiguration();
        // Setting the flag through its setter, without a window, brings the proxy entries into
        // validation, and the server is the first one named.
        optional.setb_proxySelected(Boolean.TRUE);
        assertEquals("The valid data entry is required for: \"Proxy Server:\"",
                Ui.alert(optional::validateInputUnused).message);
        optional.setEM_PROXYHOST("localhost");
        optional.setEM_PROXYPORT(String.valueOf(secured.getPort()));
        optional.setEM_PROXYUSER("scott");
        optional.setEM_PROXYPASSWORD("tiger1");
        // The right user and password pass the secured proxy, and validation shows the success
        // message.
        assertEquals("Test Proxy Completed Successfully", Ui.alert(optional::validateInputUnused).message);
    }
}
