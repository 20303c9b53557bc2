/*
 * Drives the password grid of the OiSeedPasswords page through real mouse and key events: masked
 * cell editing, typing on a focused cell with no editor open, Tab and Shift+Tab order over the two
 * password columns, the switch between one shared password and per-account passwords, and input
 * validation. Each test gets a fresh page shown in a window, with grid taken from it, and the
 * window is disposed afterwards. As the array assertions show, column 1 holds the passwords and
 * column 2 their confirmations, one row for each of the four accounts.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PasswordTableTest {
    private OiSeedPasswords page;
    private JFrame frame;
    private Grid grid;

    @BeforeEach
    void open() throws Exception {
        page = new OiSeedPasswords();
        frame = Ui.show(page);
        // The predicate accepts any Grid, so the page is expected to hold only one.
        grid = Ui.find(page, Grid.class, g -> true);
    }

    @AfterEach
    void close() {
        frame.dispose();
    }

    void clickCell(int column, int row) throws Exception {
        // Assumes cells of 182 by 22 pixels starting at the grid's corner and clicks 20 pixels in
        // and 10 down; column 1, row 2 gives (202, 54). Any change to column width or row height
        // on the page moves every click.
        Ui.clickAt(grid, 182 * column + 20, 22 * row + 10);
    }

    Cell focusCell() {
        return grid.getFocusCell();
    }

    @Test
    void passwordsAreTypedIntoMaskedCellEditors() throws Exception {
        clickCell(1, 0);
        // Clicking a password cell must open an editor that takes the focus inside the grid.
        LWTextField editor = (LWTextField) Ui.focusOwner();
        assertTrue(SwingUtilities.isDescendingFrom(editor, grid));
        Ui.type(editor, "abc12");
        // The document holds one mask character for each typed character, not the password itself.
        assertEquals("*****", editor.getDocument().getText(0, editor.getTextLength()));
        // Tab commits the edit and moves to the confirmation cell of the same row; the same editor
        // object is typed into again, so the test expects it to be reused.
        Ui.press(editor, KeyEvent.VK_TAB, 0);
        Ui.type(editor, "abc12");
        clickCell(1, 1);
        Ui.type(editor, "sys99");
        // Enter commits the last edit; rows never edited read back as empty strings.
        Ui.press(editor, KeyEvent.VK_ENTER, 0);
        assertArrayEquals(new String[] {"abc12", "sys99", "", ""}, page.getsl_passwords());
        assertArrayEquals(new String[] {"abc12", "", "", ""}, page.getsl_cpasswords());
        // Stored values are masked when painted too: the cell at (1, 1) holds the sys99 entry and
        // paints as five asterisks.
        assertEquals("*****", new PasswordPainter().getPaintText(null, (String) grid.getDataSource().getData(1, 1), null, 0));

        // a key typed on the focus cell with no edit open replaces its value; Backspace empties it
        clickCell(2, 1);
        Ui.onEdt(page::requestFocusInWindow);
        Ui.settle();
        Ui.type(grid, "Z");
        // The first key opened an editor that now owns the focus, so this key appends to it.
        Ui.type(Ui.focusOwner(), "9");
        // Up commits Z9 into row 1 and moves the focus cell up to row 0.
        Ui.press(Ui.focusOwner(), KeyEvent.VK_UP, 0);
        assertEquals("Z9", page.getsl_cpasswords()[1]);
        assertEquals(0, focusCell().row);
        Ui.onEdt(page::requestFocusInWindow);
        Ui.settle();
        // Row 0 held abc12 from the earlier edit, so the empty result shows the value was really
        // cleared and not just left alone.
        Ui.type(grid, "\b");
        Ui.press(Ui.focusOwner(), KeyEvent.VK_TAB, 0);
        assertEquals("", page.getsl_cpasswords()[0]);
    }

    @Test
    void tabMovesOverThePasswordColumnsAndLeavesTheTableAtBothEnds() throws Exception {
        clickCell(1, 0);
        // Expected focus cells as {column, row}: column 0 is never visited, and the order runs
        // password then confirmation, row by row.
        int[][] order = {{2, 0}, {1, 1}, {2, 1}, {1, 2}, {2, 2}, {1, 3}, {2, 3}};
        for (int[] cell : order) {
            Ui.press(Ui.focusOwner(), KeyEvent.VK_TAB, 0);
            assertEquals(cell[0], focusCell().column);
            assertEquals(cell[1], focusCell().row);
        }
        // Tab on the last cell, (2, 3), leaves the grid, while the grid keeps column 2 as its
        // focus cell.
        Ui.press(Ui.focusOwner(), KeyEvent.VK_TAB, 0);
        Component after = Ui.focusOwner();
        assertFalse(SwingUtilities.isDescendingFrom(after, grid));
        assertEquals(2, focusCell().column);

        // Shift+Tab from the next component re-enters the grid at its last cell, and the loop then
        // walks the order backwards from its second-to-last entry down to (2, 0).
        Ui.press(after, KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
        assertTrue(SwingUtilities.isDescendingFrom(Ui.focusOwner(), grid));
        for (int i = order.length - 2; i >= 0; i--) {
            Ui.press(Ui.focusOwner(), KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
            assertEquals(order[i][0], focusCell().column);
            assertEquals(order[i][1], focusCell().row);
        }
        // From (2, 0) one more Shift+Tab reaches (1, 0), the first cell; the next one leaves the
        // grid backwards to the checkbox placed before it.
        Ui.press(Ui.focusOwner(), KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
        assertEquals(1, focusCell().column);
        Ui.press(Ui.focusOwner(), KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
        assertEquals("Use different passwords for these accounts", ((LWCheckbox) Ui.focusOwner()).getLabel());
    }

    @Test
    void choosingSameOrDifferentPasswordsBlanksAndSwitchesTheInputs() throws Exception {
        // Values are preset so that switching to one shared password can be seen blanking all four
        // entries.
        page.setsl_passwords(new String[] {"a1", "b1", "c1", "d1"});
        LWCheckbox same = Ui.find(page, LWCheckbox.class, b -> b.getLabel().startsWith("Use the same"));
        LWCheckbox diff = Ui.find(page, LWCheckbox.class, b -> b.getLabel().startsWith("Use different"));
        Ui.click(same);
        assertArrayEquals(new String[] {"", "", "", ""}, page.getsl_passwords());
        assertFalse(grid.isEnabled());
        assertFalse(diff.getState());
        Ui.type(ToolkitBehaviourTest.field(page, "Password:"), "same1");
        assertEquals("same1", page.gets_samePassword());
        // Switching back clears the shared password, enables the grid again and disables the
        // shared field.
        Ui.click(diff);
        assertEquals("", page.gets_samePassword());
        assertTrue(grid.isEnabled());
        assertFalse(ToolkitBehaviourTest.field(page, "Password:").isEnabled());
    }

    @Test
    void validationChecksEachAccountOrTheSamePassword() throws Exception {
        // The registration pair is filled first, so the first failure is the empty per-account
        // passwords, named by the first account.
        page.sets_securePassword("reg12");
        page.sets_securePasswordConfirm("reg12");
        assertEquals("The valid data entry is required for: \"SYS Password\"", Ui.alert(page::validateInputUnused).message);
        page.setsl_passwords(new String[] {"abc12", "abc12", "abc12", "abc12"});
        // Only row 1 differs, so the mismatch is reported for that account and the alert's result
        // is false.
        page.setsl_cpasswords(new String[] {"abc12", "abc13", "abc12", "abc12"});
        Ui.Alerted a = Ui.alert(page::validateInputUnused);
        assertEquals("The Password Pair specified must be the same for: \"SYSTEM Password / Confirm Password\"", a.message);
        assertEquals(false, a.result);
        page.setsl_cpasswords(new String[] {"abc12", "abc12", "abc12", "abc12"});
        assertTrue(page.validateInputUnused());

        // In shared-password mode the grid is no longer checked; the single pair is checked
        // instead: first empty, then mismatched, then equal.
        Ui.click(Ui.find(page, LWCheckbox.class, b -> b.getLabel().startsWith("Use the same")));
        assertEquals("The valid data entry is required for: \"Password:\"", Ui.alert(page::validateInputUnused).message);
        page.sets_samePassword("same1");
        page.sets_samePasswordConfirm("same2");
        assertEquals("The Password Pair specified must be the same for: \"Password:\" / \"Confirm Password:\"",
                Ui.alert(page::validateInputUnused).message);
        page.sets_samePasswordConfirm("same1");
        assertTrue(page.validateInputUnused());
    }
}
