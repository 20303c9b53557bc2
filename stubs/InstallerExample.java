// Example of the installer's part, standing in for the installer host: it brings up a page with
// preset properties and reads them back.
// Usage: InstallerExample <PageClass> <file of NAME=value lines>
// Each NAME is set through setNAME: a String; TRUE/FALSE for b_ names (Boolean); comma-separated
// values for sl_ names (String[]). When the window is closed, NAME=getNAME() is printed for each.

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class InstallerExample {
    public static void main(String[] args) throws Exception {
        Class<?> type = Class.forName(args[0]);
        JPanel page = (JPanel) type.getConstructor().newInstance();
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            int eq = line.indexOf('=');
            if (eq > 0 && !line.startsWith("#")) {
                values.put(line.substring(0, eq).trim(), line.substring(eq + 1));
            }
        }
        for (Map.Entry<String, String> v : values.entrySet()) {
            String name = v.getKey();
            if (name.startsWith("b_")) {
                type.getMethod("set" + name, Boolean.class).invoke(page, Boolean.valueOf(v.getValue()));
            } else if (name.startsWith("sl_")) {
                type.getMethod("set" + name, String[].class).invoke(page, (Object) v.getValue().split(","));
            } else {
                type.getMethod("set" + name, String.class).invoke(page, v.getValue());
            }
        }
        JFrame frame = new JFrame(args[0]);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.add(page);
        frame.setSize(600, 400);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                for (String name : values.keySet()) {
                    try {
                        Object value = type.getMethod("get" + name).invoke(page);
                        System.out.println(name + "=" + (value instanceof String[]
                                ? String.join(",", (String[]) value)
                                : value instanceof Boolean ? value.toString().toUpperCase() : value));
                    } catch (ReflectiveOperationException ex) {
                        System.out.println(name + ": " + ex);
                    }
                }
            }
        });
        page.setVisible(true);
        frame.setVisible(true);
    }
}
