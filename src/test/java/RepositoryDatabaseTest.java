/*
 * Points the two repository pages at a database built once for the whole class and served over TCP
 * on a free port: OiNoSeedMinConfig's prefill of tablespace locations and its validation, and
 * OiOmsMinConfig's validation. datafiles rewrites the DBA_DATA_FILES table between steps, so each
 * step controls exactly which rows the prefill reads. The database and server are shared by every
 * test and stopped after the last one; a window a test opened is disposed after that test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import javax.swing.JFrame;

import oracle.ewt.button.PushButton;
import org.h2.tools.RunScript;
import org.h2.tools.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The two pages that talk to the repository database, against an H2 server made from stubs/repository.sql. */
class RepositoryDatabaseTest {
    /**
     * The password the database is created with for SYS; pages given it connect, and any other
     * password draws the driver's rejection.
     */
    static final String SYS_PASSWORD = "syspass1";
    /**
     * Fixed prefix of the connection-failure message; the driver's own text follows it.
     */
    static final String INVALID = "Database Connection Parameters are invalid. ";
    /**
     * Static because the BeforeAll method uses it; it holds the database file and the folders the
     * prefill tests create.
     */
    @TempDir
    static Path dir;
    static Server server;
    private JFrame frame;

    @BeforeAll
    static void startDatabase() throws Exception {
        // Creates the database file orcl in the temp dir as SYS and runs the script read as UTF-8;
        // the final false stops at the first failing statement. The basedir system property must
        // point at the folder holding stubs.
        RunScript.execute("jdbc:h2:" + dir.resolve("orcl"), "SYS", SYS_PASSWORD,
                Path.of(System.getProperty("basedir"), "stubs", "repository.sql").toString(), StandardCharsets.UTF_8, false);
        // Port 0 picks a free port, read later through getPort; -baseDir lets the database name
        // orcl in connection URLs resolve to the file just created.
        server = Server.createTcpServer("-tcpPort", "0", "-baseDir", dir.toString()).start();
    }

    @AfterAll
    static void stopDatabase() {
        server.stop();
    }

    @AfterEach
    void close() {
        if (frame != null) {
            frame.dispose();
        }
    }

    /** Replaces the datafile rows: pairs of file name and tablespace name. */
    static void datafiles(String... rows) throws Exception {
        try (Connection c = new DBConnect().getConnection("SYS", SYS_PASSWORD, "localhost:" + server.getPort() + ":orcl")) {
            // All existing rows are removed first, so each call leaves exactly the rows given.
            c.createStatement().execute("DELETE FROM DBA_DATA_FILES");
            PreparedStatement insert = c.prepareStatement("INSERT INTO DBA_DATA_FILES VALUES (?, ?)");
            // Steps by two: rows[i] is the file name and rows[i + 1] its tablespace; an odd number
            // of arguments throws ArrayIndexOutOfBoundsException on the last pair.
            for (int i = 0; i < rows.length; i += 2) {
                insert.setString(1, rows[i]);
                insert.setString(2, rows[i + 1]);
                insert.executeUpdate();
            }
        }
    }

    /**
     * A page filled through setters, with no window, aimed at the local server's port and the SID
     * orcl.
     */
    static OiNoSeedMinConfig noSeedPage(String host, String password) {
        OiNoSeedMinConfig page = new OiNoSeedMinConfig();
        page.sets_hostTxt(host);
        page.sets_portTxt("" + server.getPort());
        page.sets_sidTxt("orcl");
        page.sets_sysPassword(password);
        return page;
    }

    @Test
    void prefillFillsBothLocationsFromTheSysauxFolderAndMakesItOnThisHost() throws Exception {
        // The machine's own host name is what the page is expected to treat as the local host,
        // where it may create the datafile folder.
        String here = InetAddress.getLocalHost().getHostName();
        Path folder = dir.resolve("oradata/orcl");
        datafiles(folder + "/system01.dbf", "SYSTEM", folder + "/sysaux01.dbf", "SYSAUX");
        OiNoSeedMinConfig page = new OiNoSeedMinConfig();
        frame = Ui.show(page);
        // Found by label prefix; the four values typed below must enable it.
        PushButton prefill = Ui.find(page, PushButton.class, b -> b.getLabel().startsWith("Prefill"));
        Ui.type(ToolkitBehaviourTest.field(page, "Repository Hostname:"), here);
        Ui.type(ToolkitBehaviourTest.field(page, "Port:"), "" + server.getPort());
        Ui.type(ToolkitBehaviourTest.field(page, "Service/SID:"), "orcl");
        Ui.type(ToolkitBehaviourTest.field(page, "SYS Password:"), SYS_PASSWORD);
        assertTrue(prefill.isEnabled());

        // The click is dispatched inside alert so the warning it raises is captured; the callable
        // returns null because only the alert matters.
        Ui.Alerted warning = Ui.alert(() -> {
            Ui.dispatchClick(prefill, 5, 5);
            return null;
        });
        assertEquals("Verify Tablespace", warning.title);
        assertTrue(warning.message.contains("filesystem on the Repository Host " + here + " is being used"), warning.message);
        // Both locations are the SYSAUX file's folder plus mgmt.dbf and mgmt_ecm_depot1.dbf.
        assertEquals(folder + "/mgmt.dbf", page.gets_tblLocation());
        assertEquals(folder + "/mgmt_ecm_depot1.dbf", page.gets_ecmLocation());
        // The folder did not exist before the click, so the prefill created it on this host.
        assertTrue(Files.isDirectory(folder));

        Path remote = dir.resolve("remote");
        datafiles(remote + "/sysaux01.dbf", "SYSAUX");
        // With localhost instead of the machine's host name the locations are still filled in, but
        // the absence of remote afterwards shows the folder was not created.
        OiNoSeedMinConfig other = noSeedPage("localhost", SYS_PASSWORD);
        assertEquals(true, Ui.alert(other::checkValidAccess).result);
        assertEquals(remote + "/mgmt.dbf", other.gets_tblLocation());
        assertFalse(Files.exists(remote));

        // A plain file sits where the folder's parent would be, so the folder cannot be created
        // there; the expected location then moves to oradata under the home folder read from the
        // environment.
        Path file = Files.createFile(dir.resolve("file"));
        datafiles(file + "/orcl/sysaux01.dbf", "SYSAUX");
        OiNoSeedMinConfig blocked = noSeedPage(here, SYS_PASSWORD);
        assertEquals(true, Ui.alert(blocked::checkValidAccess).result);
        assertEquals(System.getenv("ORACLE_HOME") + "/oradata/mgmt.dbf", blocked.gets_tblLocation());
    }

    @Test
    void prefillOnAsmFillsTheDiskGroupFolderAndWarns() throws Exception {
        // A path starting with + is handled as a disk group: both locations become the file's
        // folder with no file name appended, and a different warning text is shown.
        datafiles("+DATA/orcl/datafile/sysaux.260.1", "SYSAUX");
        OiNoSeedMinConfig page = noSeedPage("localhost", SYS_PASSWORD);
        Ui.Alerted warning = Ui.alert(page::checkValidAccess);
        assertEquals(true, warning.result);
        assertEquals("Verify Tablespace", warning.title);
        assertTrue(warning.message.startsWith("The Database on the Repository Host localhost is configured to use"),
                warning.message);
        assertEquals("+DATA/orcl/datafile/", page.gets_tblLocation());
        assertEquals("+DATA/orcl/datafile/", page.gets_ecmLocation());
    }

    @Test
    void prefillFallsBackToUsersThenReportsNoUsableRow() throws Exception {
        // The assertions show that two SYSAUX rows do not yield a location and the USERS file's
        // folder /u is used instead.
        datafiles("/a/sysaux01.dbf", "SYSAUX", "/b/sysaux02.dbf", "SYSAUX", "/u/users01.dbf", "USERS");
        OiNoSeedMinConfig page = noSeedPage("localhost", SYS_PASSWORD);
        assertEquals(true, Ui.alert(page::checkValidAccess).result);
        assertEquals("/u/mgmt_ecm_depot1.dbf", page.gets_ecmLocation());

        // With only a SYSTEM row neither SYSAUX nor USERS is found, so the check fails with the
        // fixed message and a false result.
        datafiles("/a/system01.dbf", "SYSTEM");
        Ui.Alerted error = Ui.alert(noSeedPage("localhost", SYS_PASSWORD)::checkValidAccess);
        assertEquals(false, error.result);
        assertEquals("Validation Error", error.title);
        assertEquals("Failed to obtained Tablespace Information from Specified Database Connection.", error.message);
    }

    @Test
    void prefillWithAWrongPasswordShowsTheDriversMessage() throws Exception {
        // The message is the fixed prefix followed by the driver's text for a rejected login.
        Ui.Alerted error = Ui.alert(noSeedPage("localhost", "wrong1")::checkValidAccess);
        assertEquals(false, error.result);
        assertTrue(error.message.startsWith(INVALID + "Wrong user name or password"), error.message);
    }

    @Test
    void noSeedValidationNamesTheFirstEmptyEntryThenConnects() throws Exception {
        OiNoSeedMinConfig page = noSeedPage("localhost", SYS_PASSWORD);
        // Only the first location is set, so the second is named as missing; once both are set,
        // validation connects and passes.
        page.sets_tblLocation("/u01/mgmt.dbf");
        Ui.Alerted missing = Ui.alert(page::validateInputUnused);
        assertEquals(false, missing.result);
        assertEquals("The valid data entry is required for: \"Configuration Data Tablespace Location:\"", missing.message);
        page.sets_ecmLocation("/u01/mgmt_ecm_depot1.dbf");
        assertTrue(page.validateInputUnused());
    }

    @Test
    void omsValidationConnectsAsSysman() throws Exception {
        OiOmsMinConfig page = new OiOmsMinConfig();
        // The connection parameters arrive as one host:port:sid value; the password is checked for
        // SYSMAN, so the database must accept sysman1 for that account.
        page.sets_dbConnect("localhost:" + server.getPort() + ":orcl");
        Ui.Alerted missing = Ui.alert(page::validateInputUnused);
        assertEquals(false, missing.result);
        assertEquals("The valid data entry is required for: \"SYSMAN Password:\"", missing.message);
        page.sets_sysPassword("wrong1");
        Ui.Alerted wrong = Ui.alert(page::validateInputUnused);
        assertEquals(false, wrong.result);
        assertTrue(wrong.message.startsWith(INVALID + "Wrong user name or password"), wrong.message);
        page.sets_sysPassword("sysman1");
        assertTrue(page.validateInputUnused());
    }
}
