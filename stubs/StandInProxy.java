// Stand-in HTTP proxy for trying Test Proxy on a machine without network: it answers proxied
// requests itself in place of the unreachable site.
// Usage: StandInProxy <port> [user password [realm]]   (listens on the loopback address only)

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class StandInProxy implements Runnable {
    private final ServerSocket server;
    private final String credentials;
    private final String realm;

    /** With a null user, no login is required. */
    public StandInProxy(int port, String user, String password, String realm) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        credentials = user == null ? null
                : Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        this.realm = realm;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public void close() throws IOException {
        server.close();
    }

    /** Serves one connection after another until closed. */
    public void run() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                answer(s);
            } catch (IOException e) {
                // the connection or the server was closed
            }
        }
    }

    private void answer(Socket s) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
        String request = in.readLine();
        String login = null;
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            if (line.regionMatches(true, 0, "Proxy-Authorization: Basic ", 0, 27)) {
                login = line.substring(27).trim();
            }
        }
        String[] parts = request == null ? new String[0] : request.split(" ");
        String status;
        String extra = "";
        if (parts.length != 3 || !parts[1].startsWith("http://")) {
            status = "400 Bad Request";
        } else if (credentials != null && !credentials.equals(login)) {
            status = "407 Proxy Authentication Required";
            extra = "Proxy-Authenticate: Basic realm=\"" + realm + "\"\r\n";
        } else {
            status = "200 OK";
        }
        byte[] body = (status + "\n").getBytes(StandardCharsets.ISO_8859_1);
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 " + status + "\r\n" + extra + "Content-Type: text/plain\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    public static void main(String[] args) throws IOException {
        StandInProxy proxy = new StandInProxy(Integer.parseInt(args[0]), args.length > 2 ? args[1] : null,
                args.length > 2 ? args[2] : null, args.length > 3 ? args[3] : "proxy");
        System.out.println("Stand-in proxy listening on 127.0.0.1:" + proxy.getPort());
        proxy.run();
    }
}
