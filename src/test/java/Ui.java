import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Test helper: drives pages as a user does, by dispatching the mouse and key events their widgets
 * receive, and reads and dismisses the alerts they show.
 */
class Ui {
    static JFrame show(Component page) throws Exception {
        JFrame[] frame = new JFrame[1];
        onEdt(() -> {
            frame[0] = new JFrame();
            frame[0].add(page);
            frame[0].setSize(700, 500);
            frame[0].setVisible(true);
        });
        for (int i = 0; i < 100 && !frame[0].isFocused(); i++) {
            Thread.sleep(20);
        }
        settle();
        return frame[0];
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Lets posted events, focus changes among them, run. */
    static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(30);
            onEdt(() -> { });
        }
    }

    static <T extends Component> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        return all(root, type).stream().filter(test).findFirst().orElseThrow();
    }

    static void click(Component c) throws Exception {
        clickAt(c, c.getWidth() / 2, c.getHeight() / 2);
    }

    static void clickAt(Component c, int x, int y) throws Exception {
        onEdt(() -> dispatchClick(c, x, y));
        settle();
    }

    /** Dispatches a left click at x, y; to be called on the event thread. */
    static void dispatchClick(Component c, int x, int y) {
        long now = System.currentTimeMillis();
        int mask = InputEvent.BUTTON1_DOWN_MASK;
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, now, mask, x, y, 1, false, MouseEvent.BUTTON1));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, now, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /** Types text into c, a key press, type and release for each character. */
    static void type(Component c, String text) throws Exception {
        for (char ch : text.toCharArray()) {
            int code = KeyEvent.getExtendedKeyCodeForChar(ch);
            onEdt(() -> {
                long now = System.currentTimeMillis();
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, now, 0, code, ch));
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, now, 0, KeyEvent.VK_UNDEFINED, ch));
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, now, 0, code, ch));
            });
        }
        settle();
    }

    /**
     * Presses a key that types no character, with modifiers (InputEvent masks), on c, and releases
     * it on c, or on what the press gave the focus to, as a keyboard does.
     */
    static void press(Component c, int keyCode, int modifiers) throws Exception {
        Component before = focusOwner();
        onEdt(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers,
                keyCode, KeyEvent.CHAR_UNDEFINED)));
        settle();
        Component after = focusOwner();
        Component owner = after != null && after != before ? after : c;
        onEdt(() -> owner.dispatchEvent(new KeyEvent(owner, KeyEvent.KEY_RELEASED, System.currentTimeMillis(),
                modifiers, keyCode, KeyEvent.CHAR_UNDEFINED)));
        settle();
    }

    static Component focusOwner() throws Exception {
        Component[] owner = new Component[1];
        onEdt(() -> owner[0] = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
        return owner[0];
    }

    /** What an alert showed, and what the action that raised it returned. */
    static class Alerted {
        String title;
        String message;
        Object result;
    }

    /**
     * Runs the action on the event thread, waits for the modal alert it raises, reads its title
     * and message and presses its OK button, as a user would.
     */
    static Alerted alert(Callable<?> action) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        SwingUtilities.invokeLater(() -> {
            try {
                done.complete(action.call());
            } catch (Exception e) {
                done.completeExceptionally(e);
            }
        });
        JDialog dialog = waitForDialog();
        Alerted a = new Alerted();
        a.title = dialog.getTitle();
        a.message = find(dialog, JTextArea.class, t -> true).getText();
        click(find(dialog, JButton.class, b -> "OK".equals(b.getText())));
        a.result = done.get(10, TimeUnit.SECONDS);
        return a;
    }

    static JDialog waitForDialog() throws Exception {
        for (int i = 0; i < 500; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    settle();
                    return (JDialog) w;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog showed");
    }

    /** Clicks c without waiting for what the click does, such as a modal dialog, to end. */
    static void clickLater(Component c) {
        SwingUtilities.invokeLater(() -> dispatchClick(c, c.getWidth() / 2, c.getHeight() / 2));
    }
}
