/*
 * Checks the page behaviour built on the widget toolkit: prompt mnemonics, checkboxes that enable
 * and clear the fields of their group, buttons enabled by field contents, digit-only and masked
 * fields, the security flag of the upgrade page, the seeded page's defaults and folder chooser,
 * and the order in which validation names a missing or mismatched entry. The static helpers field,
 * box and boxFields find widgets by their visible text and are also used by the other test
 * classes. A test that shows a page keeps its window in frame so the window is disposed after the
 * test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ToolkitBehaviourTest {
    private JFrame frame;

    @AfterEach
    void close() {
        if (frame != null) {
            frame.dispose();
        }
    }

    static LWTextField field(Container page, String prompt) {
        // Matches the prompt text exactly and returns the component the label is attached to; the
        // cast fails if that is not a text field.
        return (LWTextField) Ui.find(page, LWLabel.class, l -> prompt.equals(l.getText())).getLabelFor();
    }

    static LWCheckbox box(Container page, String label) {
        return Ui.find(page, LWCheckbox.class, b -> label.equals(b.getLabel()));
    }

    /** The text fields in the group box whose caption is the checkbox. */
    static List<LWTextField> boxFields(LWCheckbox caption) {
        // Searches from the checkbox's parent container, so the fields returned are those in the
        // same container as the caption.
        return Ui.all((Container) caption.getParent(), LWTextField.class);
    }

    @Test
    void mnemonicOfAPromptFocusesItsField() throws Exception {
        OiOmsMinConfig page = new OiOmsMinConfig();
        frame = Ui.show(page);
        assertEquals("Repository Hostname:", page.getcs_hostPrompt());
        // Alt+O is pressed while Port has focus and must move focus to the host field, so the
        // mnemonic belongs to the host prompt and works from anywhere on the page.
        Ui.press(field(page, "Port:"), KeyEvent.VK_O, InputEvent.ALT_DOWN_MASK);
        assertEquals(field(page, "Repository Hostname:"), Ui.focusOwner());
    }

    @Test
    void boxesEnableTheirFieldsAndClearThemWhenUnchecked() throws Exception {
        OiOptionalConfiguration page = new OiOptionalConfiguration();
        frame = Ui.show(page);
        PushButton test = Ui.find(page, PushButton.class, b -> "Test Proxy".equals(b.getLabel()));
        // Each group starts unchecked with disabled empty fields; typing 12 after checking makes
        // the clearing on uncheck visible.
        for (String label : new String[] {"Configure Email Notification", "Configure Metalink Credentials",
            "Configure Proxy Information"}) {
            LWCheckbox cb = box(page, label);
            assertFalse(cb.getState(), label);
            for (LWTextField f : boxFields(cb)) {
                assertFalse(f.isEnabled(), label);
                assertEquals("", f.getText());
            }
            Ui.click(cb);
            for (LWTextField f : boxFields(cb)) {
                assertTrue(f.isEnabled(), label);
                Ui.type(f, "12");
            }
            // The two-character entries satisfy the enabling rule of Test Proxy, and only the
            // proxy group controls that button.
            assertEquals("Configure Proxy Information".equals(label), test.isEnabled());
            Ui.click(cb);
            for (LWTextField f : boxFields(cb)) {
                assertFalse(f.isEnabled(), label);
                assertEquals("", f.getText(), label);
            }
            assertFalse(test.isEnabled());
        }
        OiOmsOptionalConfiguration oms = new OiOmsOptionalConfiguration();
        frame.dispose();
        frame = Ui.show(oms);
        LWCheckbox proxy = box(oms, "Configure Proxy Information");
        Ui.click(proxy);
        // The proxy group on this page holds six text fields, and unchecking clears the server
        // value held by the page, not just the field on screen.
        assertEquals(6, boxFields(proxy).size());
        Ui.type(field(oms, "Proxy Server:"), "proxyhost");
        Ui.click(proxy);
        assertEquals("", oms.getEM_PROXYHOST());
        assertFalse(field(oms, "Proxy Server:").isEnabled());
    }

    @Test
    void buttonsEnableOnceTheirFieldsHoldEnough() throws Exception {
        OiOmsOptionalConfiguration proxyPage = new OiOmsOptionalConfiguration();
        frame = Ui.show(proxyPage);
        PushButton test = Ui.find(proxyPage, PushButton.class, b -> "Test Proxy".equals(b.getLabel()));
        Ui.click(box(proxyPage, "Configure Proxy Information"));
        // A one-character server with port 80 leaves the button disabled, two characters enable
        // it, and removing one port digit, leaving 8, disables it again.
        Ui.type(field(proxyPage, "Proxy Server:"), "a");
        Ui.type(field(proxyPage, "Port:"), "80");
        assertFalse(test.isEnabled());
        Ui.type(field(proxyPage, "Proxy Server:"), "b");
        assertTrue(test.isEnabled());
        Ui.press(field(proxyPage, "Port:"), KeyEvent.VK_BACK_SPACE, 0);
        assertFalse(test.isEnabled());
        frame.dispose();

        OiNoSeedMinConfig dbPage = new OiNoSeedMinConfig();
        frame = Ui.show(dbPage);
        PushButton prefill = Ui.find(dbPage, PushButton.class, b -> b.getLabel().startsWith("Prefill"));
        // With one-character host and SID, Prefill stays disabled for a four-character SYS
        // password and is enabled at five.
        Ui.type(field(dbPage, "Repository Hostname:"), "h");
        Ui.type(field(dbPage, "Port:"), "15");
        Ui.type(field(dbPage, "Service/SID:"), "o");
        Ui.type(field(dbPage, "SYS Password:"), "abcd");
        assertFalse(prefill.isEnabled());
        Ui.type(field(dbPage, "SYS Password:"), "5");
        assertTrue(prefill.isEnabled());
    }

    @Test
    void portTakesDigitsAndPasswordIsMaskedAndCannotBeCutOrCopied() throws Exception {
        OiOmsMinConfig page = new OiOmsMinConfig();
        frame = Ui.show(page);
        LWTextField port = field(page, "Port:");
        assertTrue(port instanceof NumberTextField);
        // Non-digits are dropped as they are typed, so 15x2a1 leaves 1521.
        Ui.type(port, "15x2a1");
        assertEquals("1521", page.gets_portTxt());

        LWTextField password = field(page, "SYSMAN Password:");
        Ui.type(password, "abc12");
        assertEquals("abc12", page.gets_sysPassword());
        assertEquals("*****", password.getDocument().getText(0, password.getTextLength()));
        // The clipboard is seeded so that a copy or cut from the password field would show up as a
        // change.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("before"), null);
        Ui.onEdt(password::selectAll);
        // Ctrl+C leaves the value in place; Ctrl+X removes the selected text, yet the clipboard
        // check below shows nothing was placed on it.
        Ui.press(password, KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
        assertEquals("abc12", page.gets_sysPassword());
        Ui.press(password, KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK);
        assertEquals("", page.gets_sysPassword());
        assertEquals("before", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }

    @Test
    void securityFlagEnablesTheRegistrationPart() {
        OiOmsUpgrade page = new OiOmsUpgrade();
        // The four widgets of the registration part, found by prompt text and by the start of the
        // explanatory text.
        List<Component> part = List.of(field(page, "Registration Password:"), field(page, "Confirm Password:"),
                Ui.find(page, LWLabel.class, l -> "Registration Password:".equals(l.getText())),
                Ui.find(page, MultiLineLabel.class, l -> l.getText().startsWith("Please provide Agent")));
        page.setb_securityPanelFlag(Boolean.FALSE);
        part.forEach(c -> assertFalse(c.isEnabled()));
        // The SYS password field is outside that part and stays enabled.
        assertTrue(field(page, "SYS Password:").isEnabled());
        page.setb_securityPanelFlag(Boolean.TRUE);
        part.forEach(c -> assertTrue(c.isEnabled()));
    }

    @Test
    void seedMinConfigStartsFromTheSystemPropertiesAndBrowses(@TempDir Path home) throws Exception {
        Path chosen = Files.createDirectory(home.resolve("oradata"));
        // The constructor reads these properties, so they are set just around it and cleared in
        // finally so later tests start without them.
        System.setProperty("UnixGroups", "{\"dba\",\"oper\"}");
        System.setProperty("ORACLE_HOME", home.toString());
        System.setProperty("ORACLE_HOME_NAME", "orcl");
        OiSeedMinConfig page;
        try {
            page = new OiSeedMinConfig();
        } finally {
            System.clearProperty("UnixGroups");
            System.clearProperty("ORACLE_HOME");
            System.clearProperty("ORACLE_HOME_NAME");
        }
        List<ComboBox> groups = Ui.all(page, ComboBox.class);
        for (ComboBox g : groups) {
            // Each group combo box gets both listed groups, in order.
            assertEquals(2, g.getItemCount());
            assertEquals("oper", g.getItemAt(1));
        }
        // The first group becomes the admin default, the home name the database name, and the home
        // folder the datafile destination.
        assertEquals("dba", page.gets_adminGrp());
        assertEquals("orcl", page.gets_globalDBName());
        assertEquals(home.toString(), page.gets_datafileDest());
        page.sets_operGrp("oper");
        assertEquals("oper", page.gets_operGrp());
        // A group that is not in the list is refused and read back as empty.
        page.sets_operGrp("nogroup");
        assertEquals("", page.gets_operGrp());

        frame = Ui.show(page);
        PushButton browse = Ui.find(page, PushButton.class, b -> "Browse".equals(b.getLabel()));
        JFileChooser chooser = browse(browse);
        // The chooser opens at the current datafile destination, compared in canonical form so
        // symbolic links in the temp path do not matter.
        assertEquals(home.toFile().getCanonicalFile(), chooser.getCurrentDirectory().getCanonicalFile());
        // The chooser is driven on the event thread; approving writes the chosen folder back to
        // the page.
        Ui.onEdt(() -> {
            chooser.setSelectedFile(chosen.toFile());
            chooser.approveSelection();
        });
        Ui.settle();
        assertEquals(chosen.toString(), page.gets_datafileDest());

        // For a folder that does not exist the chooser opens at the user's home instead, and
        // cancelling keeps the old value.
        page.sets_datafileDest(home.resolve("missing").toString());
        JFileChooser again = browse(browse);
        assertEquals(new File(System.getProperty("user.home")).getCanonicalFile(),
                again.getCurrentDirectory().getCanonicalFile());
        Ui.onEdt(again::cancelSelection);
        Ui.settle();
        assertEquals(home.resolve("missing").toString(), page.gets_datafileDest());
    }

    static JFileChooser browse(PushButton browse) throws Exception {
        // The click is queued rather than awaited, since showing the file dialog blocks until it
        // closes; the dialog is then awaited and its chooser returned.
        Ui.clickLater(browse);
        JDialog dialog = Ui.waitForDialog();
        return Ui.find(dialog, JFileChooser.class, c -> true);
    }

    @Test
    void validationNamesTheFirstMissingOrMismatchedEntry() throws Exception {
        OiNoSeedPasswords passwords = new OiNoSeedPasswords();
        passwords.sets_securePassword("abc12");
        // The mismatched registration pair is reported first; clearing the locked flag then makes
        // the SYSMAN pair required.
        passwords.sets_securePasswordConfirm("abc13");
        Ui.Alerted a = Ui.alert(passwords::validateInputUnused);
        assertEquals("Validation Error", a.title);
        assertEquals("The Password Pair specified must be the same for: \"Registration Password:\" / "
                + "\"Confirm Password:\"", a.message);
        assertEquals(false, a.result);
        passwords.setb_lockedSelected(Boolean.FALSE);
        a = Ui.alert(passwords::validateInputUnused);
        assertEquals("The valid data entry is required for: \"" + passwords.getcs_sysmanPasswordPrompt() + "\"",
                a.message);
        passwords.sets_sysmanPassword("sys12");
        passwords.sets_sysmanPasswordConfirm("sys12");
        assertTrue(passwords.validateInputUnused());

        OiSeedMinConfig seed = new OiSeedMinConfig();
        // The seeded page names its entries in order: database name, file location, then the OSDBA
        // group, which a groups array satisfies.
        assertEquals("The valid data entry is required for: \"Repository Database Name:\"",
                Ui.alert(seed::validateInputUnused).message);
        seed.sets_globalDBName("orcl");
        assertEquals("The valid data entry is required for: \"Database File Location:\"",
                Ui.alert(seed::validateInputUnused).message);
        seed.sets_datafileDest("/u01");
        assertEquals("The valid data entry is required for: \"Database Administrator (OSDBA) group:\"",
                Ui.alert(seed::validateInputUnused).message);
        seed.setsl_groups(new String[] {"dba", "oper"});
        assertTrue(seed.validateInputUnused());

        OiOptionalConfiguration optional = new OiOptionalConfiguration();
        // With no group selected the optional page passes; selecting one makes its user and then
        // its password required.
        assertTrue(optional.validateInputUnused());
        optional.setb_metalinkSelected(Boolean.TRUE);
        assertEquals("The valid data entry is required for: \"Username:\"", Ui.alert(optional::validateInputUnused).message);
        optional.sets_metalinkUser("user");
        assertEquals("The valid data entry is required for: \"Password:\"", Ui.alert(optional::validateInputUnused).message);
        optional.sets_metalinkPassword("pw");
        assertTrue(optional.validateInputUnused());
    }
}
