/*
 * Smoke-tests the eight installer pages in PAGES. Each page's main must put the page in a visible
 * window. Each page, run with the makeResources argument in a separate JVM, must write its dialog
 * XML and property bundle and exit with status 0. Setters and getters on two pages must store,
 * split or refuse values as the assertions spell out, and the library texts must be readable from
 * the resource bundle. The pages are loaded by name, so PAGES alone drives the window loop and the
 * resource loop.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PagesTest {
    /**
     * These are looked up with Class.forName, so each must be a top-level class in the default
     * package on the test class path; a name added here goes through both the window check and the
     * resource-generation check.
     */
    static final String[] PAGES = {"OiOmsUpgrade", "OiOmsMinConfig", "OiNoSeedMinConfig", "OiNoSeedPasswords",
        "OiOmsOptionalConfiguration", "OiOptionalConfiguration", "OiSeedMinConfig", "OiSeedPasswords"};

    @Test
    void eachPageMainShowsThePageInAWindow() throws Exception {
        for (String page : PAGES) {
            // main is static, so the receiver is null; the empty String[] is cast to Object so
            // invoke passes it as the single argument instead of spreading it as the varargs
            // array.
            Class.forName(page).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            Ui.settle();
            Frame frame = null;
            // Windows from earlier iterations are disposed and so no longer showing, and the
            // isShowing check skips them; if several frames match, the last one in the array is
            // kept.
            for (Frame f : Frame.getFrames()) {
                if (f instanceof BufferedFrame && f.isShowing()) {
                    frame = f;
                }
            }
            assertTrue(frame != null, page);
            // The window must hold a showing instance of the page class itself, found by its type;
            // if none is found, get(0) throws instead of failing an assertion.
            assertTrue(Ui.all(frame, Class.forName(page).asSubclass(java.awt.Component.class)).get(0).isShowing());
            for (LWLabel label : Ui.all(frame, LWLabel.class)) {
                // A '&' left in a label means a mnemonic marker is being displayed instead of
                // being consumed; the message names the page and the label text so the failing
                // label can be found.
                assertTrue(label.isShowing() && !label.getText().contains("&"), page + ": " + label.getText());
            }
            assertTrue(Ui.all(frame, LWTextField.class).size() > 0, page);
            // Disposed so that the next page's frame lookup cannot pick this window.
            frame.dispose();
        }
    }

    @Test
    void makeResourcesWritesTheDialogAndItsTextsAndExits(@TempDir Path dir) throws Exception {
        // The folder or jar holding the compiled classes becomes the child JVM's class path, so
        // every page in PAGES must come from the same code source as OiOmsUpgrade.
        String classes = new File(OiOmsUpgrade.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        for (String page : PAGES) {
            // Each page runs in its own JVM because the test expects makeResources to end the
            // process; the working directory is the temp dir, so the generated files land there.
            Process p = new ProcessBuilder("java", "-cp", classes, page, "makeResources")
                    .directory(dir.toFile()).inheritIO().start();
            // A page that hangs fails here after 60 seconds instead of blocking the whole suite.
            assertTrue(p.waitFor(60, TimeUnit.SECONDS), page);
            assertEquals(0, p.exitValue(), page);
            String xml = Files.readString(dir.resolve(page + ".xml"));
            // The dialog file must begin with a tab and the page's DIALOG element and end with the
            // closing tag followed by exactly one newline.
            assertTrue(xml.startsWith("\t<DIALOG EXT_NAME_ID=\"" + page + "\"") && xml.endsWith("</DIALOG>\n"), page);
            assertTrue(Files.readString(dir.resolve(page + "_libRes.properties")).contains(page + "_TitleLabel_name="));
        }
        // Spot checks of exact attribute order and values: a String argument marked IN-OUT TRUE
        // here, and below a String array, written with the JVM binary name [Ljava.lang.String;,
        // marked IN-OUT FALSE.
        assertTrue(Files.readString(dir.resolve("OiOmsUpgrade.xml")).contains("<ARGUMENT NAME=\"s_sysPassword\" "
                + "DESC_ID=\"OiOmsUpgrade_s_sysPassword_desc\" EXT_NAME_ID=\"OiOmsUpgrade_s_sysPassword_name\" "
                + "TYPE=\"java.lang.String\" IN-OUT=\"TRUE\" />"));
        // Name and description keys are written on consecutive lines ending in \n; the name value
        // is the member name itself and the description is the prompt text.
        assertTrue(Files.readString(dir.resolve("OiOmsUpgrade_libRes.properties"))
                .contains("OiOmsUpgrade_cs_sysPrompt_name=cs_sysPrompt\nOiOmsUpgrade_cs_sysPrompt_desc=SYS Password:\n"));
        assertTrue(Files.readString(dir.resolve("OiSeedMinConfig.xml"))
                .contains("<ARGUMENT NAME=\"sl_groups\" DESC_ID=\"OiSeedMinConfig_sl_groups_desc\" "
                        + "EXT_NAME_ID=\"OiSeedMinConfig_sl_groups_name\" TYPE=\"[Ljava.lang.String;\" IN-OUT=\"FALSE\" />"));
    }

    @Test
    void installerSetsValuesAndReadsThemBack() {
        OiOmsMinConfig page = new OiOmsMinConfig();
        // The host:port:sid string is split at the colons into the three separate text fields.
        page.sets_dbConnect("dbhost:1521:orcl");
        assertEquals("dbhost", page.gets_hostTxt());
        assertEquals("1521", page.gets_portTxt());
        assertEquals("orcl", page.gets_sidTxt());
        // A connect string with an empty part and a blank host are both expected to be ignored, so
        // the earlier connect string is read back unchanged.
        page.sets_dbConnect("otherhost:1522:");
        page.sets_hostTxt("  ");
        assertEquals("dbhost:1521:orcl", page.gets_dbConnect());
        // The '&' that marks the mnemonic is dropped from the text read back.
        page.setcs_hostPrompt("Database &Host:");
        assertEquals("Database Host:", page.getcs_hostPrompt());
        String desc = page.getcs_configPageDesc();
        // A blank description is ignored and the previous text is kept.
        page.setcs_configPageDesc(" ");
        assertEquals(desc, page.getcs_configPageDesc());
        page.setb_lockedSelected(Boolean.FALSE);
        assertEquals(Boolean.FALSE, page.getb_lockedSelected());
        // The title set here is the value read back through the page-title getter.
        page.setTitleLabel("Repository");
        assertEquals("Repository", page.getcs_configPageTitle());

        OiSeedPasswords passwords = new OiSeedPasswords();
        // Four password slots are set and one is read back by index; the header array below holds
        // three entries.
        passwords.setsl_passwords(new String[] {"a1", "b1", "c1", "d1"});
        assertEquals("c1", passwords.getsl_passwords()[2]);
        passwords.setsl_pwdHeaders(new String[] {"Account", "Secret", "Again"});
        assertEquals("Secret", passwords.getsl_pwdHeaders()[1]);
    }

    @Test
    void libraryTextsComeFromTheBundle() {
        // Keys follow the pattern page_member_name or page_member_desc whether read statically, as
        // an object, or through the bundle instance.
        assertEquals("cs_sysPrompt", OiJarResourceLoader.getString("OiOmsUpgrade_cs_sysPrompt_name"));
        assertEquals("Specify Security Options", OiJarResourceLoader.getObject("OiSeedPasswords_TitleLabel_desc"));
        assertEquals("Prefill Tablespace locations",
                new OiJarResourceLoader().getJarBundle().getString("OiNoSeedMinConfig_cs_prefillButton_desc"));
    }
}
